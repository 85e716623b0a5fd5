// Stand-in for droidux-thunk (not served): the middleware that runs asynchronous actions, under the
// name the app's store builders use (b.b()).
package info.izumin.android.droidux;

import info.izumin.android.droidux.thunk.AsyncAction;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class b extends e {

    /** A new thunk middleware. */
    public static b b() {
        return new b();
    }

    /**
     * An {@link AsyncAction} is not reduced itself: its call() runs, and every action it emits is
     * dispatched through the store's dispatcher. Other actions pass on unchanged.
     */
    @Override
    public Observable<a_2> handle(a_2 action, Function<a_2, Observable<a_2>> next) throws Exception {
        if (action instanceof AsyncAction) {
            final Dispatcher dispatcher = getDispatcher();
            return ((AsyncAction) action).call(dispatcher).concatMap(dispatcher::a);
        }
        return next.apply(action);
    }
}
