/*
 * RxJava error consumer that prints each received throwable's stack trace and then ignores it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = logError(t)

    fun logError(t: Throwable) {
        t.printStackTrace()
    }
}
