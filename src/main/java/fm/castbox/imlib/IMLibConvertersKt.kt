/*
 * Converts between the RongIM client's users, messages and error codes and the live module's own
 * models. Incoming and outgoing Message objects are routed by content type. Text becomes a
 * TextContent event, and custom content becomes a custom event only after sender checks. Anything
 * else becomes InvalidMessageEvent. buildTxMessage attaches the current LiveConfig user to
 * outgoing content, and Rong error codes map by numeric value into ErrorCode wrapped in
 * IMLibException.
 */
package fm.castbox.imlib

import android.net.Uri
import android.text.TextUtils

import fm.castbox.imlib.message.CustomContent
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.error.ErrorCode
import fm.castbox.live.model.error.IMLibException
import fm.castbox.live.model.error.LiveIMException
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.event.im.message.content.network.TextContent
import fm.castbox.live.model.ext.InvalidMessageEvent
import fm.castbox.live.model.ext.toCustomMessageEvent

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * Throws NumberFormatException if the Rong user id is not an integer; the second argument is
 * always 0 and a missing portrait gives null.
 */
fun toUserInfo(userInfo: io.rong.imlib.model.UserInfo): UserInfo {
    return UserInfo(userInfo.userId.toInt(), 0, userInfo.name, userInfo.portraitUri?.toString())
}

fun toLibUserInfo(userInfo: LiveUserInfo?): io.rong.imlib.model.UserInfo? {
    // Null input gives null, and an empty portraitUrl yields no Uri rather than being parsed.
    return userInfo?.let { io.rong.imlib.model.UserInfo(it.uid.toString(), it.name, if (!TextUtils.isEmpty(it.portraitUrl)) Uri.parse(it.portraitUrl) else null) }
}

private fun toTextMessageEvent(msgDir: MessageDirectional, textMessage: TextMessage): MessageEvent<*> {
    textMessage.userInfo?.let {
        toUserInfo(it)
    }
    // Both timestamps come from the local clock at conversion time, not from the message's sent or
    // received time.
    return MessageEvent(
            msgDir,
            TextContent(textMessage.content, textMessage.extra),
            System.currentTimeMillis(),
            System.currentTimeMillis())
}

private fun toMessageEvent(msgDir: MessageDirectional, message: Message): MessageEvent<*> {
    val content = message.content
    return when (content) {
        is TextMessage -> {
            toTextMessageEvent(msgDir, content)
        }
        is CustomContent<*> -> {
            // Gift content is kept only when the transport sender id is "99999"; gifts from any
            // other sender become InvalidMessageEvent.
            if (content.content.type == ContentType.GIFT) {
                // gift messages are only accepted from sender "99999"
                if (message.senderUserId == "99999") {
                    toCustomMessageEvent(msgDir, content.content, message.sentTime, message.receivedTime, message.senderUserId, message.messageId, message.targetId)
                } else {
                    InvalidMessageEvent
                }
            } else {
                // other messages must come from the sender they carry, unless sent by "99999" or DM content
                if (message.senderUserId != "99999") {
                    // Example: content sender uid 42 with senderUserId "42" passes, while uid 42
                    // with senderUserId "7" is rejected unless the content is DMContent; a null
                    // sender also fails this comparison.
                    if (content.content.sender?.uid?.toString() != message.senderUserId && content.content !is DMContent) {
                        return InvalidMessageEvent
                    }
                }
                toCustomMessageEvent(msgDir, content.content, message.sentTime, message.receivedTime, message.senderUserId, message.messageId, message.targetId)
            }
        }
        else -> InvalidMessageEvent
    }
}

/**
 * Unlike the Message overload, this runs no sender checks and uses now for both timestamps.
 */
fun toMessageEvent(now: Long, msgDir: MessageDirectional, msgContent: MessageContent): MessageEvent<*> {
    return when (msgContent) {
        is TextMessage -> {
            toTextMessageEvent(msgDir, msgContent)
        }
        is CustomContent<*> -> {
            toCustomMessageEvent(msgDir, msgContent.content, now, now)
        }
        else -> InvalidMessageEvent
    }
}


fun toErrorCode(errorCode: RongIMClient.ErrorCode?): ErrorCode {
    // A null code maps to UNKNOWN; otherwise the lookup uses the Rong code's numeric value.
    return if (errorCode == null) ErrorCode.UNKNOWN else ErrorCode.fromValue(errorCode.value)
}

fun buildIMErrorException(errorCode: RongIMClient.ErrorCode?, message: String?, cause: Throwable? = null): LiveIMException {
    return IMLibException(toErrorCode(errorCode), message, cause)
}

fun buildTxMsgEvent(message: Message): MessageEvent<*> {
    return toMessageEvent(MessageDirectional.TRANSPORT, message)
}

fun buildRxMsgEvent(message: Message): MessageEvent<*> {
    return toMessageEvent(MessageDirectional.RECEIVE, message)
}

fun buildTxMessage(content: MessageContent): MessageContent {
    // With no current user, the content is returned unchanged. Otherwise the Rong userInfo is set,
    // and CustomContent also gets its inner sender, which the receiving side's check compares
    // against senderUserId.
    LiveConfig.userInfo()?.also { user ->
        content.userInfo = toLibUserInfo(user)
        if (content is CustomContent<*>) {
            content.content.sender = user
        }
    }
    // Returns the same instance it mutated.
    return content
}
