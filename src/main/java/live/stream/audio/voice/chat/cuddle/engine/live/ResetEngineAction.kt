/*
 * Applied to an engine wrapper, this writes a log entry and then resets the engine.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.log.Logger

class ResetEngineAction() : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(it: LiveEngineWrapper) {
        Logger.log("test")
        it.reset()
    }

}
