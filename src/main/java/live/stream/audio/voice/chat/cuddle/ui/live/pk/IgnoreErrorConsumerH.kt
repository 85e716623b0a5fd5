/*
 * RxJava Consumer that takes a Throwable and drops it without logging or rethrowing.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumerH : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are deliberately ignored
    }
}
