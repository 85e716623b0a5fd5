/*
 * Function object that stops the engine wrapper it is applied to.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class StopEngineAction : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.stop()
    }

}
