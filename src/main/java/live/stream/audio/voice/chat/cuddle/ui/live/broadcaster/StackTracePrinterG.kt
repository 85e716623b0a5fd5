/*
 * Throwable callback that only prints the stack trace to standard error.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

object StackTracePrinterG : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
