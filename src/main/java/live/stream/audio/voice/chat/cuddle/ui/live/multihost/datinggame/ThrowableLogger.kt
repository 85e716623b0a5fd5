/*
 * RxJava error consumer that prints each received throwable's stack trace to standard error and
 * does nothing else.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import io.reactivex.functions.Consumer

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }
}
