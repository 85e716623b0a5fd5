// Stand-in for droidux (not served): what an asynchronous action is handed to dispatch more actions.
package info.izumin.android.droidux;

import io.reactivex.Observable;

public interface Dispatcher {
    /** Dispatches the action; nothing runs until the result is subscribed. */
    Observable<a_2> a(a_2 action);
}
