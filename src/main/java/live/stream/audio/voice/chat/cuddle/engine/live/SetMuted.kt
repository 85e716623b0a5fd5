/*
 * Stores a mute flag and forwards it to the wrapper's setMuted when invoked.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class SetMuted(private val muted: Boolean) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.setMuted(muted)
    }
}
