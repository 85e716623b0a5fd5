/*
 * Builds a new CountMessage from the stored count and extra string on each invocation and sends it
 * through the wrapper.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.CountMessage

class SendCountAction(private val count: Int, private val extra: String) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(CountMessage(count,extra))
    }

}
