package live.stream.audio.voice.chat.cuddle.ui.live.listener

import a.a.a

/**
 * Passes the throwable and its message, which may be null, to a.c.
 */
object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        a.c(it, "throwable %s", it.message)
    }
}
