/*
 * Holds an enable flag and passes it to the wrapper's setEnable when invoked.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class SetEnableAction(private val enable: Boolean) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.setEnable(enable)
    }

}
