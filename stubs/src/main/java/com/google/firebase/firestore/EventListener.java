// Stand-in for Cloud Firestore (not served): receives snapshots (or an error) on the main thread.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
