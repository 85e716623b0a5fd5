/*
 * Passes a GameScoreContent built from pid, score and an optional target uid to sendMessage,
 * always with its fourth argument set to true.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.GameScoreContent

class SendGameScoreContent(private val pid: Int, private val score: Double, private val targetUid: Int?) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendMessage(GameScoreContent(pid, score, targetUid, true))
    }
}
