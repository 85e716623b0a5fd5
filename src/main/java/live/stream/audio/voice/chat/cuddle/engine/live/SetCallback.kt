/*
 * Captures an EventCallback and registers it on whatever engine wrapper this function is applied
 * to.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.handler.EventCallback

class SetCallback(private val callback: EventCallback) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.setCallback(callback)
    }
}
