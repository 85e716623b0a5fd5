// Stand-in for Cloud Firestore (not served): a document's fields at one moment (none when it does
// not exist). Numbers read back as Long or Double, nested values as Map and List.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) DocumentValues.copy(data);
    }

    /** The value at a field path ("a.b" reads inside maps), or null. */
    public Object get(String field) {
        return data == null ? null : DocumentValues.copy(DocumentValues.get(data, field));
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a String");
        }
        return (String) value;
    }

    /**
     * The document as an object of the class, its fields matched by name or @PropertyName; null
     * when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentValues.toObject(data, valueType);
    }
}
