/*
 * Game-result callback that passes the returned data and the run's gift data to the fragment's
 * result callback, if that callback is set.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import fm.castbox.live.model.event.im.message.content.network.ScoreResult
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.game.GameResult
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.Program

internal class GameResultHandler(val thisRun: Program, val fragment: WebGameFragment, val params: ScoreResult):
        ((Result<GameResult>) -> Unit) {
    override fun invoke(result: Result<GameResult>) {
        // Only voice-game products with non-null data go through; any other result is dropped
        // without notice.
        if (thisRun.giftProduct.isVoiceGame && result.data != null)
            fragment.resultCallback?.invoke(result.data!!, thisRun.giftData)
    }
}
