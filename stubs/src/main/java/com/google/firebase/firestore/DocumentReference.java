// Stand-in for Cloud Firestore (not served): one document path; reads, writes and listens to it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return FirebaseFirestore.Paths.last(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.Paths.check(path + "/" + collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        // The task is already complete with the stored state, whereas Firestore's get() completes
        // later.
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch<DocumentSnapshot>(firestore, listener) {
            @Override
            boolean concerns(String documentPath) {
                return documentPath.equals(path);
            }

            @Override
            DocumentSnapshot snapshot() {
                return DocumentReference.this.snapshot();
            }

            @Override
            Object content(DocumentSnapshot snapshot) {
                return snapshot.exists() ? snapshot.getData() : null;
            }
        });
    }

    /** Replaces the whole document with the fields of a Map or an object. */
    public Task<Void> set(Object data) {
        return firestore.write(path, setting(data, null));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.write(path, setting(data, options));
    }

    /** Sets one field (a dotted path reaches into maps); fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        return firestore.write(path, updating(path, field, value));
    }

    public Task<Void> delete() {
        return firestore.write(path, current -> null);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(path));
    }

    static FirebaseFirestore.Write setting(Object data, SetOptions options) {
        final Map<String, Object> fields = DocumentValues.fields(data);
        return current -> {
            // Any non-null SetOptions merges every given field, whereas Firestore's
            // SetOptions.mergeFields writes only the named fields.
            if (options == null || current == null) {
                return fields;
            }
            DocumentValues.merge(current, fields);
            return current;
        };
    }

    static FirebaseFirestore.Write updating(String path, String field, Object value) {
        final Object stored = DocumentValues.normalize(value);
        return current -> {
            if (current == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: no document to update: " + path);
            }
            DocumentValues.set(current, field, stored);
            return current;
        };
    }
}
