/*
 * Forwards each signal to a LambdaObserver and, on subscribe, schedules downstream.dispose() on
 * the computation scheduler after timeoutMillis. onError and onComplete cancel that timer before
 * forwarding. onNext does not, so a stream that is still emitting is cut off once the time is up.
 */
package fm.castbox.live.model.ext

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Passes everything on to downstream, and disposes the subscription once timeoutMillis have passed.
 */
class TimeoutObserver<T>(private val timeoutMillis: Long, private val downstream: LambdaObserver<T>) : Observer<T> {

    private var timer: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        downstream.onSubscribe(d)
        timer = Schedulers.computation().scheduleDirect({ downstream.dispose() }, timeoutMillis, TimeUnit.MILLISECONDS)
    }

    override fun onNext(t: T) {
        downstream.onNext(t)
    }

    override fun onError(e: Throwable) {
        timer?.dispose()
        downstream.onError(e)
    }

    override fun onComplete() {
        timer?.dispose()
        downstream.onComplete()
    }
}
