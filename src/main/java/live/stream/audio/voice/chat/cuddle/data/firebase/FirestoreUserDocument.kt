package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

/**
 * The user's document: in_use maps each decoration slot to the pid worn there. A slot that is
 * absent reads as pid 0.
 */
class FirestoreUserDocument(
    @get:PropertyName("in_use")
    @set:PropertyName("in_use")
    var inUseMap: Map<String, Any> = emptyMap()
) {
    @get:PropertyName("bag_new")
    @set:PropertyName("bag_new")
    var bagNew: Boolean = false

    private fun pid(slot: String): Int = (inUseMap[slot] as? Number)?.toInt() ?: 0

    val inUseAvatarPid: Int get() = pid("avatar_frame")
    val inUserBadgePid: Int get() = pid("badge")
    val inUserEntranceEffectPid: Int get() = pid("entrance_effect")
    val inUserVerificationPid: Int get() = pid("verification")
    val inUserChatBubblePid: Int get() = pid("chat_bubble")
    val inUserProfileCardPid: Int get() = pid("profile_card")
}
