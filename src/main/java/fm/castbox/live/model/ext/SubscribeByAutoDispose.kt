/*
 * Forwards to the subscribeByAutoDispose extension on observable, taking the observable as the
 * first argument.
 */
package fm.castbox.live.model.ext

import io.reactivex.Observable

fun <T : Any> subscribeByAutoDispose(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        observable.subscribeByAutoDispose(onNext, onError)
