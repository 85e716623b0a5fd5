// Stand-in for droidux (not served): thrown by a store builder when a required reducer is missing.
package info.izumin.android.droidux.exception;

public class NotInitializedException extends RuntimeException {
    public NotInitializedException(String message) {
        super(message);
    }
}
