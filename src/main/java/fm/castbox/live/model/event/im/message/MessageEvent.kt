/*
 * Wraps one message's content with its direction, send and receive times and ids, as an IMEvent of
 * kind MESSAGE. sender, user, userInfo and sender() all read content.sender on each call, so they
 * follow any later change to the content's sender. time returns sentTime and destUid returns
 * targetId. uid turns the sender's uid into a string and is null when there is no sender.
 */
package fm.castbox.live.model.event.im.message

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.base.IMEventType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * One IM message with its content; the sender is the one its content carries.
 */
class MessageEvent<T : MessageContent>(
        val directional: MessageDirectional,
        val content: T,
        val sentTime: Long,
        val receivedTime: Long,
        val senderId: String? = null,
        val messageId: Int = 0,
        val targetId: String? = null,
        val isOfflineMsg: Boolean = false
) : IMEvent(IMEventType.MESSAGE) {

    val sender: LiveUserInfo?
        get() = content.sender

    val user: LiveUserInfo?
        get() = content.sender

    val userInfo: LiveUserInfo?
        get() = content.sender

    /** The sender's uid as a string. */
    val uid: String?
        get() = content.sender?.uid?.toString()

    val destUid: String?
        get() = targetId

    val msgType: String?
        get() = content.msgType

    val time: Long
        get() = sentTime

    fun content(): T = content

    fun sender(): LiveUserInfo? = content.sender

    /**
     * Leaves out receivedTime, messageId and isOfflineMsg.
     */
    override fun toString(): String =
            "MessageEvent(directional=$directional, content=$content, sentTime=$sentTime, senderId=$senderId, targetId=$targetId)"
}
