// Stand-in for droidux (not served): middleware, under the name the generated stores use. A store
// binds each middleware to itself and its dispatcher once both exist.
package info.izumin.android.droidux;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public abstract class e {
    private BaseStore store;
    private Dispatcher dispatcher;

    /** Called by the store that owns this middleware, after its dispatcher is built. */
    public void a(BaseStore store, c dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }

    protected BaseStore getStore() {
        return store;
    }

    protected Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Sees every dispatched action. {@code next} hands the action on to the following middleware
     * and finally to the reducers; a middleware may replace or consume the action instead.
     */
    public abstract Observable<a_2> handle(a_2 action, Function<a_2, Observable<a_2>> next) throws Exception;
}
