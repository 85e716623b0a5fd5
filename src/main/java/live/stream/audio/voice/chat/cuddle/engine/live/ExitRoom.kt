/*
 * Holds a room and, when applied to an engine wrapper, asks it to leave that room.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.room.Room

class ExitRoom(private val roomInfo: Room) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.exitRoom(roomInfo)
    }
}
