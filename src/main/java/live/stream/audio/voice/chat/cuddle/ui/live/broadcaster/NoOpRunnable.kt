package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

/**
 * Callback that does nothing.
 */
object NoOpRunnable : () -> Unit {
    /**
     * Does nothing, so it fits anywhere a callback is required but unwanted.
     */
    override fun invoke() {
    }
}
