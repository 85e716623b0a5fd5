/*
 * Error consumer for Rx subscriptions that prints the stack trace of every Throwable passed in.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import io.reactivex.functions.Consumer

object StackTraceLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        printError(t)
    }

    private fun printError(it: Throwable) {
        it.printStackTrace()
    }

}
