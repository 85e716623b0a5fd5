/*
 * Provides one shared RxJava Consumer of Throwable that returns without acting on whatever it is
 * given.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // errors are deliberately ignored
    }
}
