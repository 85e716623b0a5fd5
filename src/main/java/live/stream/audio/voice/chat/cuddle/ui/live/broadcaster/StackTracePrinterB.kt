/*
 * Throwable callback that only prints the stack trace to standard error.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

object StackTracePrinterB : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
