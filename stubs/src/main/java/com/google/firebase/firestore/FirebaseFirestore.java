// Stand-in for Cloud Firestore (not served): one in-memory document database per process. Writes
// are applied at once and atomically; snapshot listeners get the current state when they are added
// and again after each write that changes what they see, on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path to its fields, ordered by path so that a collection lists by document id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, Paths.check(collectionPath, true));
    }

    /**
     * Runs the function once; its writes are applied together when it returns, and none of them
     * when it throws. Transactions run one at a time, so no retry is needed.
     */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            try {
                T result = function.apply(transaction);
                commit(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    /** One change to one document: the new fields from the current ones (null deletes it). */
    interface Write {
        Map<String, Object> apply(Map<String, Object> current) throws FirebaseFirestoreException;
    }

    synchronized Task<Void> write(String path, Write write) {
        Map<String, Write> writes = new LinkedHashMap<>();
        writes.put(path, write);
        try {
            commit(writes);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** Applies every write (in order) or, when one fails, none; then tells the listeners. */
    private void commit(Map<String, Write> writes) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
        for (Map.Entry<String, Write> entry : writes.entrySet()) {
            String path = entry.getKey();
            Map<String, Object> current = staged.containsKey(path) ? staged.get(path) : read(path);
            staged.put(path, entry.getValue().apply(current));
        }
        for (Map.Entry<String, Map<String, Object>> entry : staged.entrySet()) {
            if (entry.getValue() == null) {
                documents.remove(entry.getKey());
            } else {
                documents.put(entry.getKey(), entry.getValue());
            }
        }
        for (Watch<?> watch : new ArrayList<>(watches)) {
            for (String path : staged.keySet()) {
                if (watch.concerns(path)) {
                    watch.refresh();
                    break;
                }
            }
        }
    }

    /** A deep copy of the document's fields, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : (Map<String, Object>) DocumentValues.copy(data);
    }

    /** The documents directly in the collection, by id. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (String path : documents.tailMap(prefix).keySet()) {
            if (!path.startsWith(prefix)) {
                break;
            }
            if (path.indexOf('/', prefix.length()) < 0) {
                result.add(new DocumentSnapshot(new DocumentReference(this, path), read(path)));
            }
        }
        return result;
    }

    synchronized <T> ListenerRegistration watch(Watch<T> watch) {
        watches.add(watch);
        watch.refresh();
        return watch;
    }

    synchronized void unwatch(Watch<?> watch) {
        watches.remove(watch);
    }

    /** A snapshot listener: delivers a new snapshot whenever its content differs from the last one. */
    abstract static class Watch<T> implements ListenerRegistration {
        private final FirebaseFirestore firestore;
        private final EventListener<T> listener;
        private volatile boolean removed;
        private Object delivered = new Object();

        Watch(FirebaseFirestore firestore, EventListener<T> listener) {
            this.firestore = firestore;
            this.listener = listener;
        }

        /** Whether a write to this document path can change the snapshot. */
        abstract boolean concerns(String documentPath);

        abstract T snapshot();

        /** What is compared to tell whether the snapshot changed. */
        abstract Object content(T snapshot);

        void refresh() {
            final T snapshot = snapshot();
            Object content = content(snapshot);
            if (Objects.equals(content, delivered)) {
                return;
            }
            delivered = content;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            firestore.unwatch(this);
        }
    }

    /** Checks and splits slash-separated paths. */
    static final class Paths {
        private Paths() {
        }

        /** A collection path has an odd number of segments, a document path an even one. */
        static String check(String path, boolean collection) {
            if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
            int segments = path.split("/").length;
            if ((segments % 2 == 1) != collection) {
                throw new IllegalArgumentException((collection ? "Not a collection path: " : "Not a document path: ") + path);
            }
            return path;
        }

        static String parent(String path) {
            int slash = path.lastIndexOf('/');
            return slash < 0 ? "" : path.substring(0, slash);
        }

        static String last(String path) {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
