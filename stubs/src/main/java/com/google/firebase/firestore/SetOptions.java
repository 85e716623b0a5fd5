// Stand-in for Cloud Firestore (not served): how set() treats fields already in the document.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** Fields given to set() are merged into the document (nested maps too); others stay. */
    public static SetOptions merge() {
        return MERGE;
    }
}
