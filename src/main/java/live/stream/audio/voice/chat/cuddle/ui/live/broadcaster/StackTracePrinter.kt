package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

/**
 * A named error handler to print the stack trace of a throwable.
 */
object StackTracePrinter : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Only prints the trace; the error is neither rethrown nor shown.
        it.printStackTrace()
    }
}
