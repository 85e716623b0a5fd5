/*
 * Adds retry and auto-release behaviour to RxJava observables. bindRetry feeds each upstream
 * error, paired with an attempt index, through RetryFunction into a RetryHandler, whose delay()
 * observable decides when the resubscription happens. subscribeByAutoDispose subscribes lambdas
 * through a TimeoutObserver with a fixed 120-second limit.
 */
package fm.castbox.live.model.ext

import fm.castbox.live.model.log.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

private fun buildRetryInfo(retryCount: Int, timeout: Int, unit: TimeUnit, cumulative: Boolean, interrupted: Set<KClass<out Throwable>>): RetryInfo {
    return RetryInfo(retryCount, timeout, unit, cumulative, interrupted)
}

// Emits 0..count, one value per allowed attempt
private fun times(count: Int) : Observable<Int> {
    // range(start, count) takes a count of values, so count + 1 is passed; for example, count 3
    // yields 0, 1, 2, 3.
    return Observable.range(0, count + 1)
}

/**
 * Defaults give 3 retries and a timeout of 15 seconds; the timeout, unit, cumulative flag and
 * interrupted exception classes all go into a RetryInfo.
 */
fun <T : Any> bindRetry(upstream: Observable<T>, retryCount: Int = 3, timeout: Int = 15, unit: TimeUnit = TimeUnit.SECONDS,
                      cumulative: Boolean = true, interrupted: Set<KClass<out Throwable>> = setOf()): Observable<T> =
        upstream.retryWhen {
            val retryInfo = buildRetryInfo(retryCount, timeout, unit, cumulative, interrupted)

            // Errors are paired in order with the attempt indices, so the first failure gets 0
            // and, with retryCount 3, the fourth gets 3.
            it.zipWith(times(retryCount), RetryFunction(retryInfo)).flatMap {
                Logger.log("LiveExt", "==> delay retry by $it + second(s)")
                // Each retry waits for the handler's delay observable; flatMap lets every error's
                // delay run on its own.
                it.delay()
            }
        }


fun <T : Any> Observable<T>.subscribeByAutoDispose(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) },
        onComplete: () -> Unit = {},
        onSubscribe: (Disposable) -> Unit = {}
) {
    val observer = LambdaObserver<T>(onNext, onError, onComplete, onSubscribe)
    // Wraps the observer so the subscription is released after 120 seconds
    val timeoutObserver = TimeoutObserver(120 * TimeUnit.SECONDS.toMillis(1), observer)
    subscribe(timeoutObserver)
}

private class RetryFunction(val retryInfo: RetryInfo) : BiFunction<Throwable, Int, RetryHandler> {
    override fun apply(throwable: Throwable, count: Int): RetryHandler {
        // Logs the attempt index, the error's class and its message before building the handler.
        Logger.log("LiveExt", "==> retryCount:$count ${with(throwable) {"throwable(${this::class}):${message}" }}")
        return RetryHandler(retryInfo,count,throwable)
    }
}
