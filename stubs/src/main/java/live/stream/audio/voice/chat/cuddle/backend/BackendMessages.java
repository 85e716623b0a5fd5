// Backend replacement (server: the app's own HTTP API can't be had). The messages part of the
// state: each account's inbox, one thread a sender (the official and system senders, or a host
// whose followers got his broadcast), and the day of each host's last broadcast. The app reads the
// inbox from Firestore, so every change is written there too: users/{uid}/chats/{sender} holds a
// thread's newest message and users/{uid}/chats/{sender}/messages/{id} each message. Guarded by
// the BackendState lock, like the rest of the state.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class BackendMessages {

    /** One message from a sender (its title and picture are the sender's name and photo). */
    public static final class Message {
        public final String id;
        public final int fromUid;
        public final String title;
        public final String pic;
        public final String text;
        public final String url;
        public final long time;

        Message(String id, int fromUid, String title, String pic, String text, String url, long time) {
            this.id = id;
            this.fromUid = fromUid;
            this.title = title;
            this.pic = pic;
            this.text = text;
            this.url = url;
            this.time = time;
        }
    }

    /** A second broadcast on the same day is refused with this code. */
    public static final int ALREADY_SENT_TODAY = 101;

    private final BackendState state;
    /** Account uid to its threads, by sender uid, each oldest message first. */
    private final Map<Integer, Map<Integer, List<Message>>> inboxes = new HashMap<>();
    private final Map<Integer, LocalDate> lastBroadcast = new HashMap<>();
    private long nextId = 1;

    BackendMessages(BackendState state) {
        this.state = state;
    }

    /** Puts a message into the account's thread with the sender (a test's own call for official and system messages). */
    public Message deliver(int uid, int fromUid, String title, String pic, String text, String url) {
        synchronized (state) {
            state.account(uid);
            Message message = new Message(String.format("%012d", nextId++), fromUid, title, pic, text, url,
                    System.currentTimeMillis());
            inboxes.computeIfAbsent(uid, k -> new TreeMap<>()).computeIfAbsent(fromUid, k -> new ArrayList<>()).add(message);
            CollectionReference thread = chats(uid);
            thread.document(String.valueOf(fromUid)).set(document(message));
            thread.document(String.valueOf(fromUid)).collection("messages").document(message.id).set(document(message));
            return message;
        }
    }

    /** The account's threads: the newest message of each, by sender uid. */
    public List<Message> threads(int uid) {
        synchronized (state) {
            List<Message> threads = new ArrayList<>();
            for (List<Message> thread : inbox(uid).values()) threads.add(thread.get(thread.size() - 1));
            return threads;
        }
    }

    /** The messages from one sender, oldest first. */
    public List<Message> messages(int uid, int fromUid) {
        synchronized (state) {
            List<Message> thread = inbox(uid).get(fromUid);
            return thread == null ? new ArrayList<>() : new ArrayList<>(thread);
        }
    }

    /** Deletes the account's whole thread with the sender. */
    public void deleteAll(int uid, int fromUid) {
        synchronized (state) {
            List<Message> thread = inbox(uid).remove(fromUid);
            if (thread == null) return;
            CollectionReference chats = chats(uid);
            for (Message message : thread) {
                chats.document(String.valueOf(fromUid)).collection("messages").document(message.id).delete();
            }
            chats.document(String.valueOf(fromUid)).delete();
        }
    }

    /**
     * The host's text to each of his followers, once a day: an empty text is refused (400), a
     * second broadcast the same day too (101).
     */
    public void sendToFollowers(int uid, String text) {
        synchronized (state) {
            BackendState.Account host = state.account(uid);
            if (text == null || text.trim().isEmpty()) throw new BackendServer.ApiError(400, "empty message");
            LocalDate today = LocalDate.now();
            if (today.equals(lastBroadcast.get(uid))) {
                throw new BackendServer.ApiError(ALREADY_SENT_TODAY, "already sent today");
            }
            lastBroadcast.put(uid, today);
            String pic = host.photos.isEmpty() ? null : host.photos.get(0);
            for (BackendState.Account follower : state.accounts()) {
                if (follower.following.contains(uid)) deliver(follower.uid, uid, host.userName, pic, text.trim(), null);
            }
        }
    }

    private Map<Integer, List<Message>> inbox(int uid) {
        state.account(uid);
        Map<Integer, List<Message>> inbox = inboxes.get(uid);
        return inbox == null ? new TreeMap<>() : inbox;
    }

    private static CollectionReference chats(int uid) {
        return FirebaseFirestore.getInstance().collection("users").document(String.valueOf(uid)).collection("chats");
    }

    private static Map<String, Object> document(Message message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", message.fromUid);
        json.put("title", message.title);
        json.put("pic", message.pic);
        json.put("text", message.text);
        json.put("url", message.url);
        json.put("time", message.time);
        return json;
    }
}
