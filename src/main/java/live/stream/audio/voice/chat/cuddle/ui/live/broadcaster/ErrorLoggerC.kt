package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import io.reactivex.functions.Consumer

/**
 * Named error consumer printing the stack trace.
 */
object ErrorLoggerC : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // As an RxJava Consumer it can serve as onError; it only prints.
        it.printStackTrace()
    }
}
