/*
 * An RxJava error consumer for unfollow requests: each throwable goes through a private helper
 * that logs it as an error.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import io.reactivex.functions.Consumer
import fm.castbox.live.model.log.Logger

object UnfollowErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logUnfollowError(t)
    }

    private fun logUnfollowError(it: Throwable) {
        Logger.logError(it, "unfollowUser error!")
    }
}
