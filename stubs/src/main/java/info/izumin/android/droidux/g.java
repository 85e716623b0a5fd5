// Stand-in for droidux (not served): one state slice of a store (the generated *Store/*StoreImpl
// classes extend it). It holds the state and the reducer object, and publishes each new state.
package info.izumin.android.droidux;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class g<T, R> {
    private final R reducer;
    private final BehaviorSubject<T> states;
    private volatile T state;

    /** The initial state may be null: observers then get the first state that is set. */
    protected g(T state, R reducer) {
        this.state = state;
        this.reducer = reducer;
        this.states = state == null ? BehaviorSubject.<T>create() : BehaviorSubject.createDefault(state);
    }

    /** Reduces one dispatched action; the generated subclasses call the reducer and then a(T). */
    protected abstract void a(a_2 action);

    /** The current state. */
    public T b() {
        return state;
    }

    /** The reducer object this slice was built with. */
    public R c() {
        return reducer;
    }

    /** Replaces the state and publishes it to observers. */
    protected void a(T newState) {
        state = newState;
        if (newState != null) {
            states.onNext(newState);
        }
    }

    /** The current state (if any) and every later one. */
    public Observable<T> a() {
        return states.hide();
    }
}
