/*
 * Copies the avatar, badge and chat bubble ids from a Firestore user's document onto the current
 * live user info, if there is one.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import fm.castbox.live.model.config.LiveConfig
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser

object FirestoreUserInfoUpdater : Function1<FirestoreUser, Unit> {
    override fun invoke(it: FirestoreUser) {
        // A null document sets all three ids to null.
        LiveConfig.currentUserInfo()?.avatarId = it.firestoreUserDocument?.inUseAvatarPid
        LiveConfig.currentUserInfo()?.badgeId = it.firestoreUserDocument?.inUserBadgePid
        LiveConfig.currentUserInfo()?.chatBubble = it.firestoreUserDocument?.inUserChatBubblePid
    }
}
