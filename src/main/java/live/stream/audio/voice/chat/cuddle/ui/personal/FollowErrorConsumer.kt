/*
 * An RxJava error consumer for follow requests: each throwable goes through a private helper that
 * logs it as an exception.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import io.reactivex.functions.Consumer
import fm.castbox.live.model.log.Logger

object FollowErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logFollowError(t)
    }

    private fun logFollowError(it: Throwable) {
        Logger.logException(it, "follow error!")
    }
}
