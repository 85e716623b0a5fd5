// Stand-in for droidux (not served): the action marker that the app's reducers implement.
package info.izumin.android.droidux;

/** The readable name of the action type; every Action is what the generated stores take ({@link a_2}). */
public interface Action extends a_2 {
}
