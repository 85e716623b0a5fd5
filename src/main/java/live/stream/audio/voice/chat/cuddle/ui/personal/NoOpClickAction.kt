package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * A click action that does nothing, for places where a callback is required.
 */
object NoOpClickAction : () -> Unit {

    override fun invoke() {
    }
}
