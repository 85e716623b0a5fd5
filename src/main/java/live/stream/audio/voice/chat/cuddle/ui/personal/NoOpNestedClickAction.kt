package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * A second click action with an empty body, the same as NoOpClickAction.
 */
object NoOpNestedClickAction : () -> Unit {

    override fun invoke() {
    }
}
