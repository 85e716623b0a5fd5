// Stand-in for droidux-thunk (not served): an action that produces other actions later.
package info.izumin.android.droidux.thunk;

import info.izumin.android.droidux.Action;
import info.izumin.android.droidux.Dispatcher;

import io.reactivex.Observable;

public interface AsyncAction extends Action {
    /** Emits the actions to dispatch; the thunk middleware (b) dispatches each one. */
    Observable<Action> call(Dispatcher dispatcher);
}
