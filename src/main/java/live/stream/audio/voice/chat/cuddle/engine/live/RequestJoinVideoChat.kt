/*
 * Holds a video chat join request and forwards it to requestJoinVideoChat on whatever wrapper the
 * function is invoked with.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.JoinVideoChatRequest

class RequestJoinVideoChat(private val request: JoinVideoChatRequest) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(it: LiveEngineWrapper) {
        it.requestJoinVideoChat(request)
    }
}
