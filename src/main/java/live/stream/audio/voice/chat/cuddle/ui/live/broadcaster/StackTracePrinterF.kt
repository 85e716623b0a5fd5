package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

/**
 * Named error consumer to print the stack trace of a throwable.
 */
object StackTracePrinterF : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Only prints the trace; nothing else reacts to the error.
        it.printStackTrace()
    }
}
