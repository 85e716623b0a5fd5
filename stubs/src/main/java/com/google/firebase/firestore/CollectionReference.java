// Stand-in for Cloud Firestore (not served): a collection of documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return FirebaseFirestore.Paths.last(path);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        // A null documentPath gives a document named "null"; Firestore throws.
        return new DocumentReference(firestore, FirebaseFirestore.Paths.check(path + "/" + documentPath, false));
    }
}
