/*
 * Captures a room at construction and, when invoked, asks the given engine wrapper to enter it.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.room.Room

class EnterRoom(private val roomInfo: Room) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.enterRoom(roomInfo)
    }
}
