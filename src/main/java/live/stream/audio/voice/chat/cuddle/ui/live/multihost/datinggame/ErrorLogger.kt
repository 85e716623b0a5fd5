/*
 * RxJava error consumer that prints the throwable's stack trace and swallows it without
 * rethrowing.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import io.reactivex.functions.Consumer

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)

    private fun logError(t: Throwable) {
        t.printStackTrace()
    }
}
