/*
 * RxJava error consumer that swallows every throwable without logging or rethrowing it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import io.reactivex.functions.Consumer

/**
 * Consumer that ignores errors.
 */
object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
    }
}
