/*
 * Error callback that takes a throwable and discards it silently.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object IgnoreError3 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
