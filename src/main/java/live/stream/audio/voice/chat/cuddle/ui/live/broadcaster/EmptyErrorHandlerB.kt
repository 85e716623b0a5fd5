package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

/**
 * An error handler that ignores the error.
 */
object EmptyErrorHandlerB : (Throwable) -> Unit {

    /**
     * Swallows the error entirely, leaving no log, trace or message behind.
     */
    override fun invoke(it: Throwable) {}
}
