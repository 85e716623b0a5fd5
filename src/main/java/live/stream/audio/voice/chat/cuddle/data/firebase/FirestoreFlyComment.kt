package live.stream.audio.voice.chat.cuddle.data.firebase

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.FlyCommentContent

/**
 * A fly comment (commentType 3 is a global one that links to roomId), with the sender's
 * decoration pids and levels.
 */
class FirestoreFlyComment(
    var commentType: Int = 0,
    var hostLevel: Int = 0
) : FirestoreNotice() {
    var avatar: Int = 0
    var badge: Int = 0
    var chatBubble: Int = -1
    var lordLevel: Int = -1
    var isVip: Boolean = false
    var roomId: String? = null

    /** The same comment as an IM message, sent by its author. */
    fun toFlyCommentContent(): FlyCommentContent = FlyCommentContent(1, text, commentType).also {
        it.sender = LiveUserInfo(uid, name ?: "", userLevel, pictureUrl ?: "", avatar, badge, chatBubble, lordLevel, hostLevel)
    }
}
