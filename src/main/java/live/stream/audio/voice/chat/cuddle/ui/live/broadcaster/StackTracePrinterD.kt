package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

/**
 * Prints the stack trace of an error.
 */
object StackTracePrinterD : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Only prints the trace; nothing else reacts to the error.
        it.printStackTrace()
    }
}
