package live.stream.audio.voice.chat.cuddle.ui.live.listener

import timber.log.Timber

/**
 * Passes the throwable and its message, which may be null, to Timber.w.
 */
object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.w(it, "throwable %s", it.message)
    }
}
