package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import timber.log.Timber

/**
 * A named handler to just log a throwable with the throwable message in text.
 */
object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // throwable.message may be null; it is passed on as it is.
        Timber.w(throwable, "throwable %s", throwable.message)
    }
}
