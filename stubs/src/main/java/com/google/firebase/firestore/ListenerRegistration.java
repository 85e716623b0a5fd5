// Stand-in for Cloud Firestore (not served): a snapshot listener that can be stopped.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no event is delivered to it afterwards. */
    void remove();
}
