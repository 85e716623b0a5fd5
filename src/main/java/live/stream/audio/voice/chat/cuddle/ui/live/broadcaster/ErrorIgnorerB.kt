package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import io.reactivex.functions.Consumer

/**
 * A named consumer that ignores errors.
 */
object ErrorIgnorerB : Consumer<Throwable> {

    /**
     * Swallows the error entirely, leaving no log, trace or message behind.
     */
    override fun accept(it: Throwable) {
    }
}
