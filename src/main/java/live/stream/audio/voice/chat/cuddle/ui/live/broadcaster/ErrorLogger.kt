package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import io.reactivex.functions.Consumer

/**
 * Prints the stack trace of an error.
 */
object ErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // As an RxJava Consumer it can serve as onError; it only prints.
        it.printStackTrace()
    }
}
