/*
 * RxJava Consumer that discards every Throwable, so errors leave no output.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // no-op
    }
}
