/*
 * Function object that releases the engine wrapper it is applied to.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class ReleaseEngineAction : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.release()
    }

}
