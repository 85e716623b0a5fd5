// Stand-in for droidux (not served): the dispatcher that the generated stores create, under the
// name they use. It passes each action through the middleware in order, then to every slice.
package info.izumin.android.droidux;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public final class c implements Dispatcher {
    private final List<e> middlewares;
    private final List<g<?, ?>> slices;

    /** The middleware list is read at each dispatch, in insertion order. */
    public c(List<e> middlewares, g<?, ?>... slices) {
        this.middlewares = middlewares;
        this.slices = Arrays.asList(slices);
    }

    @Override
    public Observable<a_2> a(final a_2 action) {
        return Observable.defer(() -> pass(0, action));
    }

    private Observable<a_2> pass(final int index, a_2 action) throws Exception {
        if (index < middlewares.size()) {
            return middlewares.get(index).handle(action, next -> pass(index + 1, next));
        }
        for (g<?, ?> slice : slices) {
            slice.a(action);
        }
        return Observable.just(action);
    }
}
