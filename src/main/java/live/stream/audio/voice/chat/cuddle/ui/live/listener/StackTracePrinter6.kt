/*
 * Error callback that prints the throwable's stack trace and nothing more.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object StackTracePrinter6 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
