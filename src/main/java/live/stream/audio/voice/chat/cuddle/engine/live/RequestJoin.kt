/*
 * Packages a join request so it can be handed to an engine wrapper later and forwarded there on
 * invoke.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.JoinRequest

class RequestJoin(private val request: JoinRequest) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.requestJoin(request)
    }
}
