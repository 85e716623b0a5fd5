/*
 * Logs any throwable it receives through Timber at error level, and serves as a reusable RxJava
 * error callback.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import timber.log.Timber
import io.reactivex.functions.Consumer

object ExtractErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable, "Extract error!")
    }
}
