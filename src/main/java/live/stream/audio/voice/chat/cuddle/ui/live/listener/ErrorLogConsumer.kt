/*
 * RxJava Consumer that prints each received Throwable's stack trace, then returns.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
