package fm.castbox.live.model.ext.im

import fm.castbox.live.model.data.token.IMToken
import fm.castbox.live.model.data.utils.HandleResult
import fm.castbox.live.model.event.im.message.MessageEvent
import io.reactivex.Observable

/**
 * What the IM service asks of the app: its token, leaving and ending rooms, reporting errors, and
 * where received and stored messages go.
 */
interface ApiProxy {
    fun fetchAgoraToken(forceApi: Boolean): Observable<IMToken>

    fun leaveRoom(roomId: String): Observable<Boolean>

    fun endLive(roomId: String): Observable<Boolean>

    fun updateIMError(errorType: Int, roomId: String): Observable<HandleResult>

    fun onReceivedMessage(message: MessageEvent<*>, left: Int, hasPackage: Boolean, offline: Boolean)

    fun getHistoryMessages(messages: List<MessageEvent<*>>?)

    fun refreshJoinedRoom(roomId: String)

    fun defaultMessageCount(): Int

    fun isVivi(): Boolean
}
