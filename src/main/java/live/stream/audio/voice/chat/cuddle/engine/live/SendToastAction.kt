/*
 * Holds a toast string and, on each invocation, wraps it in a new ToastContent sent through the
 * wrapper.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.ToastContent

class SendToastAction(private val toast: String) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(ToastContent(toast))
    }

}
