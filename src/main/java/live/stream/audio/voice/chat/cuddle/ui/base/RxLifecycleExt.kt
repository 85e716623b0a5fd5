/*
 * Kotlin helpers that subscribe to an Observable through the provider's bindToLifecycle, so the
 * subscription ends at the event matching the provider's current state. The three named wrappers
 * all forward to lifecycleSubscribe, with the default empty onComplete.
 */
package live.stream.audio.voice.chat.cuddle.ui.base

import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Subscribes to [observable] until this provider's lifecycle ends; the forms below are the names
 * the screens call it by.
 */
fun <T> LifecycleProvider<*>.lifecycleSubscribe(observable: Observable<T>, onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = { Timber.e(it) }, onComplete: () -> Unit = {}): Disposable =
        observable.compose(bindToLifecycle<T>())
                .subscribe(Consumer { onNext(it) }, Consumer { onError(it) }, Action { onComplete() })

/**
 * Passes onError through, so the Timber default is never used here.
 */
fun <T> LifecycleProvider<*>.lifecycleSubscribeBy(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        lifecycleSubscribe(observable, onNext, onError)

fun <T> LifecycleProvider<*>.subscribeObservable(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        lifecycleSubscribe(observable, onNext, onError)

/**
 * Takes the provider as the first argument instead of a receiver; the result is the same
 * subscription.
 */
fun <T> subscribeWithLifecycle(owner: LifecycleProvider<*>, observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
        owner.lifecycleSubscribe(observable, onNext, onError)
