// Stand-in for droidux (not served): the interface every store implements.
package info.izumin.android.droidux;

import io.reactivex.Observable;

public interface BaseStore {
    /**
     * Runs the action through the store's middleware and reducers when the returned Observable is
     * subscribed, and emits the actions that were reduced.
     */
    Observable<a_2> dispatch(a_2 action);
}
