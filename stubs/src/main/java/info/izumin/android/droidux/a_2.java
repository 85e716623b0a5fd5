// Stand-in for droidux (not served; the upstream library is built on RxJava 1): the action type
// under the name the generated store code in the app uses.
package info.izumin.android.droidux;

/** Anything that can be dispatched to a store. {@link Action} is the same type under its readable name. */
public interface a_2 {
}
