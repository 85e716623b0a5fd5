/*
 * Function object that discards every Throwable it receives, printing or rethrowing nothing.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // no-op
    }
}
