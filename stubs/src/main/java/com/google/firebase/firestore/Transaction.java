// Stand-in for Cloud Firestore (not served): the reads and staged writes of one transaction.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Transaction {
    private final FirebaseFirestore firestore;
    final Map<String, FirebaseFirestore.Write> writes = new LinkedHashMap<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    /** The document as committed before this transaction. */
    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return documentRef.snapshot();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        return stage(documentRef, DocumentReference.setting(data, null));
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        return stage(documentRef, DocumentReference.setting(data, options));
    }

    public Transaction update(DocumentReference documentRef, String field, Object value) {
        return stage(documentRef, DocumentReference.updating(documentRef.getPath(), field, value));
    }

    public Transaction delete(DocumentReference documentRef) {
        return stage(documentRef, current -> null);
    }

    /** A later write to the same document applies on top of the earlier one. */
    private Transaction stage(DocumentReference documentRef, FirebaseFirestore.Write write) {
        String path = documentRef.getPath();
        FirebaseFirestore.Write earlier = writes.remove(path);
        writes.put(path, earlier == null ? write : current -> write.apply(earlier.apply(current)));
        return this;
    }
}
