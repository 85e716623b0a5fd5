/*
 * Singleton that passes a newly built FollowContent to the wrapper's sendMessage on every
 * invocation.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.FollowContent

object SendFollow : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendMessage(FollowContent(""))
    }
}
