// Stand-in for Cloud Firestore (not served): the error of a failed read, write or transaction.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }

    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
