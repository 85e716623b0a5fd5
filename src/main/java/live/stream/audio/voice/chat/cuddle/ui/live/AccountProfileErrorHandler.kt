package live.stream.audio.voice.chat.cuddle.ui.live

import io.reactivex.functions.Consumer
import fm.castbox.live.model.log.Logger

/**
 * Logs errors when getting the account profile of a user
 */
internal object AccountProfileErrorHandler : Consumer<Throwable> {
    /**
     * Logs through Logger with a fixed message and goes no further; the error is not rethrown.
     */
    override fun accept(it: Throwable) {
        Logger.error(it, "getAccountProfile error!")
    }
}
