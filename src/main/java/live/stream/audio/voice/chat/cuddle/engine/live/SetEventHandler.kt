/*
 * Captures an EventHandler and installs it on the engine wrapper passed to invoke.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.handler.EventHandler

class SetEventHandler(private val handler: EventHandler) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.setEventHandler(handler)
    }
}
