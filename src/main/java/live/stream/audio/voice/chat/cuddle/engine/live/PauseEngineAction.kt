/*
 * Function object that, applied to an engine wrapper, pauses it.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class PauseEngineAction:Function1<LiveEngineWrapper,Unit>{
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.pause()
    }
}
