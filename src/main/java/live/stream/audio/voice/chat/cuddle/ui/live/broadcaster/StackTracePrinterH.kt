/*
 * Error callback that prints the throwable's stack trace and does nothing else.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

object StackTracePrinterH : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
