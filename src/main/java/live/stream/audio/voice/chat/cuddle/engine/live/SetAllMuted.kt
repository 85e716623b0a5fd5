/*
 * Carries a mute flag and applies it through the wrapper's setAllMuted.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class SetAllMuted(private val muted: Boolean) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(it: LiveEngineWrapper) {
        it.setAllMuted(muted)
    }
}
