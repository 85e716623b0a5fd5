/*
 * Holds an event handler and registers it on whichever engine wrapper it is invoked with.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.handler.EventHandler

class RegisterHandlerAction(private val handler: EventHandler) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.registerHandler(handler)
    }

}
