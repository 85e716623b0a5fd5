/*
 * Error handler that logs any throwable through Logger under one fixed message.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import fm.castbox.live.model.log.Logger

internal object LiveBalanceErrorLogger : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        Logger.error(throwable, "observeLiveBalanceState error!")
    }
}
