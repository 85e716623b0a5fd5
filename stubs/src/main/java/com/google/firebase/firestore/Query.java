// Stand-in for Cloud Firestore (not served): the documents of a collection that pass its filters,
// ordered by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Filter> filters;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Filter>emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<Filter> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    /** Keeps the documents whose field holds a value of the same kind that is greater. */
    public Query whereGreaterThan(String field, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, DocumentValues.normalize(value)));
        return new Query(firestore, path, more);
    }

    /**
     * The task is already complete, holding the documents that match right now; unlike Cloud
     * Firestore, whose get() finishes later, after a server or cache read.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch<QuerySnapshot>(firestore, listener) {
            @Override
            boolean concerns(String documentPath) {
                return FirebaseFirestore.Paths.parent(documentPath).equals(path);
            }

            @Override
            QuerySnapshot snapshot() {
                return Query.this.snapshot();
            }

            @Override
            Object content(QuerySnapshot snapshot) {
                List<Object> content = new ArrayList<>();
                for (DocumentSnapshot document : snapshot.getDocuments()) {
                    content.add(Arrays.asList(document.getId(), document.getData()));
                }
                return content;
            }
        });
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (DocumentSnapshot document : firestore.list(path)) {
            if (matches(document.getData())) {
                documents.add(document);
            }
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            Integer order = DocumentValues.compare(DocumentValues.get(data, filter.field), filter.value);
            if (order == null || order <= 0) {
                return false;
            }
        }
        return true;
    }

    private static final class Filter {
        final String field;
        final Object value;

        Filter(String field, Object value) {
            this.field = field;
            this.value = value;
        }
    }
}
