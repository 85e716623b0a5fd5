/*
 * Prints the stack trace of a start-room failure, then lets the join handler's fragment handle the
 * error.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

class RoomErrorHandler(val joinHandler: RoomJoinHandler) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
        joinHandler.fragment.handleStartRoomError()
    }
}
