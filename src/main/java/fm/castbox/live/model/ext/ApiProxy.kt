package fm.castbox.live.model.ext

import io.reactivex.Observable

/**
 * What the IM engine asks of the app: the room it is in, the user's role there, the server's
 * clock, and joining and leaving rooms on the app server.
 */
interface ApiProxy {
    val isInRoom: Boolean

    fun setCurrentRoomId(roomId: String)

    fun getRoleType(): Int

    fun joinRoom(roomId: String): Observable<*>

    fun leaveRoom(roomId: String): Observable<*>

    fun serverTimeMillis(): Long
}
