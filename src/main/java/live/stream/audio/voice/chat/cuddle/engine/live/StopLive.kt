/*
 * Singleton function that calls stopLive on the engine wrapper it receives.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

object StopLive : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.stopLive()
    }
}
