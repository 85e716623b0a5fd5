/*
 * Carries a microphone mute flag and passes it to setMicMuted on invoke.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class SetMicMuted(private val muted: Boolean) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.setMicMuted(muted)
    }
}
