/*
 * Turns raw instant-messaging payloads into typed message events, and builds the exceptions this
 * library raises. An incoming IMMessageData goes through buildRxMsgEvent to the private
 * toMessageEvent. That method takes the text body and lets getIMContent choose a content class
 * from its "message_type" field and parse it with the shared messageGson. It then checks the peer
 * id against the kind of content before wrapping it with toCustomMessageEvent. Any payload that
 * fails a check becomes the event from getInvalidMessageEvent, while contentToJson sends content
 * back out through the same messageGson.
 */
package fm.castbox.imlib

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fm.castbox.imlib.model.IMMessageData
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.error.ErrorCode
import fm.castbox.live.model.error.IMJoinTimeoutException
import fm.castbox.live.model.error.IMLibException
import fm.castbox.live.model.error.IMLoginTimeoutException
import fm.castbox.live.model.error.IMTokenIncorrectException
import fm.castbox.live.model.error.LiveIMException
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent
import fm.castbox.live.model.event.im.message.content.network.SpeechRecognizeContent
import fm.castbox.live.model.event.im.message.content.network.AddStarContent
import fm.castbox.live.model.event.im.message.content.network.ShareContent2
import fm.castbox.live.model.event.im.message.content.network.SystemColorTextContent
import fm.castbox.live.model.event.im.message.content.network.SystemTextV2Content
import fm.castbox.live.model.event.im.message.content.network.TextContent
import fm.castbox.live.model.event.im.message.content.network.ToastContent
import fm.castbox.live.model.event.im.message.content.network.VoiceTagContent
import fm.castbox.live.model.event.im.message.content.network.WebMsgContent
import fm.castbox.live.model.event.im.message.content.network.WebSendContent
import fm.castbox.live.model.event.im.message.content.network.WelcomeContent
import fm.castbox.live.model.event.im.message.content.network.WhisperContent
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.event.im.message.content.network.EndContent
import fm.castbox.live.model.event.im.message.content.network.FlyCommentContent
import fm.castbox.live.model.event.im.message.content.network.FollowContent
import fm.castbox.live.model.event.im.message.content.network.ForbidContent
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalMsgContent
import fm.castbox.live.model.event.im.message.content.network.LeaveContent
import fm.castbox.live.model.event.im.message.content.network.CountMessage
import fm.castbox.live.model.event.im.message.content.network.LuckyWheelWinContent
import fm.castbox.live.model.event.im.message.content.network.MuteContent
import fm.castbox.live.model.event.im.message.content.network.ScratchContent
import fm.castbox.live.model.event.im.message.content.network.AdminContent
import fm.castbox.live.model.event.im.message.content.network.AliveContent
import fm.castbox.live.model.event.im.message.content.network.BlockContent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.CallStateUpdateContent
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.im.message.content.network.KickOutContent
import fm.castbox.live.model.ext.getInvalidMessageEvent
import fm.castbox.live.model.ext.toCustomMessageEvent
import org.json.JSONObject

/**
 * Passes the same now value as both timestamps to toCustomMessageEvent. The private overload of
 * the same name instead takes its timestamps from the received message.
 */
fun toMessageEvent(now: Long, msgDir: MessageDirectional, msgContent: MessageContent): MessageEvent<*> =
    toCustomMessageEvent(msgDir, msgContent, now, now)

/**
 * A null code maps straight to ErrorCode.UNKNOWN. A non-null code gets whatever ErrorCode.fromCode
 * returns, and UNKNOWN is used only if that result is null.
 */
fun toErrorCode(errorCode: Int?): ErrorCode =
    errorCode?.let { ErrorCode.fromCode(it) } ?: ErrorCode.UNKNOWN

/**
 * Every message built here is tagged RECEIVE; this is the public way into the private overload
 * below.
 */
fun buildRxMsgEvent(message: IMMessageData): MessageEvent<*> {
    return toMessageEvent(MessageDirectional.RECEIVE, message)
}

/**
 * The raw code goes through toErrorCode, so a null code gives an IMLibException carrying
 * ErrorCode.UNKNOWN.
 */
fun buildIMErrorException(errorCode: Int?, message: String?, cause: Throwable? = null): LiveIMException = IMLibException(
    toErrorCode(errorCode),
    message,
    cause
)

/**
 * This and the next two factories each return a new instance typed as LiveIMException, the same
 * type buildIMErrorException returns.
 */
fun buildIMTokenIncorrectException(): LiveIMException =
    IMTokenIncorrectException()

fun buildIMLoginTimeoutException(): LiveIMException =
    IMLoginTimeoutException()

fun buildIMJoinTimeoutException(): LiveIMException =
    IMJoinTimeoutException()

/**
 * Returns null when the JSON has no "message_type" or the type is not listed below. A body that is
 * not a JSON object makes the JSONObject constructor throw JSONException, which is not caught
 * here. For example, {"message_type":"CB:Chatroom:Like"} is parsed as CountMessage with msgType
 * set to "CB:Chatroom:Like".
 */
fun getIMContent(json: String): MessageContent? {
    val rootJson = JSONObject(json)
    if (!rootJson.has("message_type"))
        return null
    val messageType = rootJson.getString("message_type")
    // Several type strings share a class: GiftV2 and Gift both give GiftContent, and ComboGiftV2
    // and ComboGift both give ComboGiftContent. Only msgType, set after parsing, keeps them apart.
    val tempClass: Class<*>? = when (messageType) {
        "CB:Chatroom:VoiceTag" -> VoiceTagContent::class.java
        "CB:Chatroom:GlobalMsg" -> GlobalMsgContent::class.java
        "CB:Chatroom:AddStar" -> AddStarContent::class.java
        "CB:Chatroom:Follow" -> FollowContent::class.java
        "CB:Chatroom:Forbid" -> ForbidContent::class.java
        "CB:Chatroom:GiftV2" -> GiftContent::class.java
        "CB:Chatroom:SystemTextV2" -> SystemTextV2Content::class.java
        "CB:Chatroom:Call" -> CallContent::class.java
        "CB:Chatroom:Gift" -> GiftContent::class.java
        "CB:Chatroom:Like" -> CountMessage::class.java
        "CB:Chatroom:Mute" -> MuteContent::class.java
        "CB:Chatroom:Text" -> TextContent::class.java
        "CB:Chatroom:GameScore" -> GameScoreContent::class.java
        "CB:Chatroom:Update" -> CallStateUpdateContent::class.java
        "CB:Chatroom:SpeechRecognize" -> SpeechRecognizeContent::class.java
        "CB:Chatroom:WebMsg", "CB:PEER:WebMsg" -> {
            // Returns early, so both web-message types are built from the whole raw string without
            // Gson, and msgType is not assigned on this path.
            return WebMsgContent(json)
        }
        "CB:Chatroom:FlyComment" -> FlyCommentContent::class.java
        "CB:Chatroom:GameStateChange" -> GameStateChangeContent::class.java
        "CB:Chatroom:LuckyWheelWin" -> LuckyWheelWinContent::class.java
        "CB:Chatroom:End" -> EndContent::class.java
        "CB:Chatroom:Out" -> KickOutContent::class.java
        "CB:Chatroom:ComboGiftV2" -> ComboGiftContent::class.java
        "CB:Chatroom:GlobalGift" -> GlobalGiftContent::class.java
        "CB:Chatroom:Admin" -> AdminContent::class.java
        "CB:Chatroom:Alive" -> AliveContent::class.java
        "CB:Chatroom:Block" -> BlockContent::class.java
        "CB:Chatroom:Emoji" -> EmojiContent::class.java
        "CB:Chatroom:Leave" -> LeaveContent::class.java
        "CB:Chatroom:Share" -> ShareContent2::class.java
        "CB:Chatroom:Toast" -> ToastContent::class.java
        "CB:Chatroom:ComboGift" -> ComboGiftContent::class.java
        "CB:Private:Dm" -> DMContent::class.java
        "CB:Chatroom:WebSend" -> WebSendContent::class.java
        "CB:Chatroom:Welcome" -> WelcomeContent::class.java
        "CB:Chatroom:Whisper" -> WhisperContent::class.java
        "CB:Chatroom:SystemText" -> SystemColorTextContent::class.java
        "CB:Chatroom:Scratch" -> ScratchContent::class.java
        else -> null
    }

    tempClass?.let {
        // Gson reads the whole root object into the chosen class, so fields next to message_type
        // fill the content. The cast throws ClassCastException if a mapped class is not a
        // MessageContent.
        val content = messageGson.fromJson(json, tempClass) as MessageContent
        // Overwritten after parsing, so msgType holds the type string from the JSON, whatever Gson
        // set it to.
        content.msgType = messageType
        return content
    } ?: return null
}

/**
 * Unlike the public overload, it passes serverReceivedTs and then the current clock time, plus the
 * peer id and the offline flag.
 */
private fun toMessageEvent(msgDir: MessageDirectional, msgData: IMMessageData): MessageEvent<*> {
    val message = msgData.msg
    val peerId = msgData.peerId

    // only text messages carry content
    if(message.messageType!=1){
        return getInvalidMessageEvent()
    }
    // getIMContent parses this text as JSON and may throw if it is not a JSON object.
    val recvMsgBody = message.text
    val content = getIMContent(recvMsgBody)

    return content?.let {
        Logger.log("IMAgoraEngine","toMessageEvent msgDir:"+msgDir+" -- peerId:"+peerId+" -- content:"+it::class.java+" \n content: "+it)
        // gifts are accepted only from peer "99999"; other content must come from its sender unless it is a DM
        if (content is GiftContent || content is ComboGiftContent) {
            // Peer ids are compared as strings.
            if (peerId=="99999") {
                toCustomMessageEvent(
                    msgDir,
                    it,
                    message.serverReceivedTs,
                    System.currentTimeMillis(),
                    peerId,
                    0,
                    "",
                    message.isOfflineMessage
                )
            } else {
                getInvalidMessageEvent()
            }
        } else if(peerId=="99999"||content.sender?.uid?.toString()==peerId||content is DMContent){
            // Builds the same event as the gift branch above, with identical arguments.
            toCustomMessageEvent(
                msgDir,
                it,
                message.serverReceivedTs,
                System.currentTimeMillis(),
                peerId,
                0,
                "",
                message.isOfflineMessage
            )
        }else{
            getInvalidMessageEvent()
        }
    } ?: getInvalidMessageEvent()
}

/**
 * Uses the same Gson instance as parsing, so dates are written in the format getIMContent reads.
 */
fun contentToJson(content: MessageContent): String = messageGson.toJson(content)

/**
 * Built once on first use and shared by getIMContent and contentToJson. The 'Z' in the pattern is
 * a quoted literal, so the formatter uses its default time zone and does not convert dates to UTC.
 */
val messageGson: Gson by lazy {
    GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()
}
