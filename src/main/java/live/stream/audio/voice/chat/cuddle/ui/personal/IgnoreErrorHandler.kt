package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * A handler that drops every throwable it receives and does nothing.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
