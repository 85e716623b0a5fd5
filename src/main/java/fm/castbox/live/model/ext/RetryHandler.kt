package fm.castbox.live.model.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The count-th error of a retried source: delay() emits when the next attempt may start, or fails
 * with the error when the attempts are used up or the error may not be retried.
 */
class RetryHandler(private val retryInfo: RetryInfo, private val count: Int, private val throwable: Throwable) {

    fun delay(): ObservableSource<*> {
        if (count >= retryInfo.retryCount || retryInfo.interrupted.any { it.isInstance(throwable) }) {
            return Observable.error<Long>(throwable)
        }
        return Observable.timer(delayTime(), retryInfo.unit)
    }

    private fun delayTime(): Long =
            if (retryInfo.cumulative) retryInfo.timeout.toLong() * (count + 1) else retryInfo.timeout.toLong()

    override fun toString(): String = "${delayTime()} ${retryInfo.unit} (attempt ${count + 1} of ${retryInfo.retryCount})"
}
