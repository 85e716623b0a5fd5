/*
 * Function object that prints the stack trace of any Throwable it receives.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

internal object PkErrorPrinter2 : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
