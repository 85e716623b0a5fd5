/*
 * Wraps a connect call as a singleton function applied to a LiveEngineWrapper.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

object Connect : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.connect()
    }
}
