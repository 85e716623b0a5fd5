/*
 * Throwable handler that prints the stack trace and swallows the error.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

internal object StackTracePrinter : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
