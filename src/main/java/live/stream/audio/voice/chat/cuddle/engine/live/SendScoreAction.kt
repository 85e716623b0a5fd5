/*
 * Holds a game score with its pid, optional target uid and sender; each invocation builds a
 * GameScoreContent and sends it together with the given sender.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent

class SendScoreAction(private val pid: Int, private val score:Double, private val targetUid: Int?, private val sender: LiveUserInfo) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(it: LiveEngineWrapper) {
        it.sendContent(GameScoreContent(pid = pid,score = score,targetUid = targetUid),sender = sender)
    }
}
