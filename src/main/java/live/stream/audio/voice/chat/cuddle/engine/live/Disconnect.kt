/*
 * Singleton function that tells the given engine wrapper to disconnect.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

object Disconnect : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.disconnect()
    }
}
