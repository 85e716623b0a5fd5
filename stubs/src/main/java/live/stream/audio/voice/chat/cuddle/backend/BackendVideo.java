// Backend replacement (server: the app's own HTTP API can't be had). One-to-one video calls and
// random matches, with their prices, and the video_call document each side's app listens to
// (users/{uid}/video_call/video_call, field video_call), written on every change. Guarded by this.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendVideo {

    /** Coins a minute of a private call costs its caller. */
    public static final int CALL_PRICE = 60;
    /** Coins a minute of a match costs each side. */
    public static final int MATCH_PRICE = 20;

    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_MATCH = 2;
    public static final int STATUS_CALLING = 1;
    public static final int STATUS_RINGING = 2;
    public static final int STATUS_CONNECTED = 5;

    public static final class Call {
        public final String vid;
        public final int type;
        public final int caller;
        public final int callee;
        public boolean callerIn;
        public boolean calleeIn;
        public boolean connected;
        /** When both sides were first in (0 until then). */
        public long connectedAt;
        public int minutesPaid;
        public String reported;
        public String endedBy;

        Call(String vid, int type, int caller, int callee) {
            this.vid = vid;
            this.type = type;
            this.caller = caller;
            this.callee = callee;
        }
    }

    private final BackendState state;
    private final Map<Integer, Call> calls = new HashMap<>();
    private final Deque<Integer> waiting = new ArrayDeque<>();
    private final List<Call> ended = new ArrayList<>();
    private final Map<Integer, Long> alive = new HashMap<>();
    private int nextVid = 1;

    BackendVideo(BackendState state) {
        this.state = state;
    }

    /** The call uid is in, or null. */
    public synchronized Call call(int uid) {
        return calls.get(uid);
    }

    public synchronized List<Call> ended() {
        return new ArrayList<>(ended);
    }

    public synchronized Long lastAlive(int uid) {
        return alive.get(uid);
    }

    /** A private call: refused when blocked (1003), busy (2020) or short of a minute's price (205). */
    public synchronized Map<String, Object> invite(int caller, int callee) {
        state.account(callee);
        if (state.related(callee, "block", caller)) throw new BackendServer.ApiError(1003, "blocked");
        if (caller == callee || calls.containsKey(callee) || calls.containsKey(caller)) {
            throw new BackendServer.ApiError(2020, "user not available");
        }
        if (state.account(caller).coins < CALL_PRICE) throw new BackendServer.ApiError(205, String.valueOf(CALL_PRICE));
        Call call = new Call("v" + nextVid++, TYPE_PRIVATE, caller, callee);
        call.callerIn = true;
        calls.put(caller, call);
        calls.put(callee, call);
        publish(call);
        return side(call, caller);
    }

    /** A match with uid, or a place in the queue until someone else joins. */
    public synchronized void randomJoin(int uid) {
        if (calls.containsKey(uid)) throw new BackendServer.ApiError(2020, "already in a call");
        waiting.remove(uid);
        Integer other = waiting.poll();
        if (other == null) {
            waiting.add(uid);
            return;
        }
        match(other, uid);
    }

    public synchronized void randomCancel(int uid) {
        waiting.remove(uid);
    }

    /** A match with a chosen user. */
    public synchronized void matchInvite(int uid, int target) {
        state.account(target);
        if (state.related(target, "block", uid)) throw new BackendServer.ApiError(1003, "blocked");
        if (uid == target || calls.containsKey(uid) || calls.containsKey(target)) {
            throw new BackendServer.ApiError(2020, "user not available");
        }
        waiting.remove(target);
        match(uid, target);
    }

    /** Each side of a match is in at once when its balance covers a minute; the other accepts after a recharge. */
    private void match(int a, int b) {
        Call call = new Call("v" + nextVid++, TYPE_MATCH, a, b);
        call.callerIn = state.account(a).coins >= MATCH_PRICE;
        call.calleeIn = state.account(b).coins >= MATCH_PRICE;
        call.connected = call.callerIn && call.calleeIn;
        calls.put(a, call);
        calls.put(b, call);
        publish(call);
    }

    /** The callee takes a private call; a side of a match comes in once it can pay a minute. */
    public synchronized void accept(int uid) {
        Call call = calls.get(uid);
        if (call == null) throw new BackendServer.ApiError(2021, "the call is over");
        if (call.type == TYPE_PRIVATE) {
            if (uid != call.callee) throw new BackendServer.ApiError(2021, "only the callee accepts");
            call.calleeIn = true;
        } else {
            if (state.account(uid).coins < MATCH_PRICE) throw new BackendServer.ApiError(205, String.valueOf(MATCH_PRICE));
            if (uid == call.caller) call.callerIn = true; else call.calleeIn = true;
        }
        call.connected = call.callerIn && call.calleeIn;
        publish(call);
    }

    /** Cancel, reject, time-out and end: the call is over for both sides, and goes into their call history. */
    public synchronized void finish(int uid, String how) {
        waiting.remove(uid);
        Call call = calls.get(uid);
        if (call == null) return;
        calls.remove(call.caller);
        calls.remove(call.callee);
        call.endedBy = uid + ":" + how;
        ended.add(call);
        // Both sides' call history: answered with its length, or missed/rejected.
        state.callRecords().record(call.caller, call.callee, call.connected, call.type == TYPE_MATCH,
                call.connected ? (int) ((System.currentTimeMillis() - call.connectedAt) / 1000) : 0);
        for (int side : new int[]{call.caller, call.callee}) document(side).delete();
    }

    /** A minute of a connected call: the price is taken off the payer; a short balance ends the call. */
    public synchronized void feeSpend(int uid, String vid) {
        Call call = calls.get(uid);
        if (call == null || !call.vid.equals(vid) || !call.connected) throw new BackendServer.ApiError(2021, "no such call");
        boolean pays = call.type == TYPE_MATCH || uid == call.caller;
        if (!pays) return;
        int price = call.type == TYPE_MATCH ? MATCH_PRICE : CALL_PRICE;
        if (state.account(uid).coins < price) {
            finish(uid, "no coins");
            throw new BackendServer.ApiError(205, String.valueOf(price));
        }
        state.spendCoins(uid, price);
        if (call.type == TYPE_PRIVATE) state.addDiamonds(call.callee, price);
        call.minutesPaid++;
    }

    public synchronized void alive(int uid) {
        alive.put(uid, System.currentTimeMillis());
    }

    public synchronized void report(int uid, String vid, String status) {
        Call call = calls.get(uid);
        if (call != null && call.vid.equals(vid)) call.reported = status;
    }

    private void publish(Call call) {
        if (call.connected && call.connectedAt == 0) call.connectedAt = System.currentTimeMillis();
        for (int side : new int[]{call.caller, call.callee}) {
            Map<String, Object> doc = new HashMap<>();
            doc.put("video_call", side(call, side));
            document(side).set(doc);
        }
    }

    /** The call as one side sees it: the other side's name and picture, the price, the state. */
    private Map<String, Object> side(Call call, int uid) {
        BackendState.Account other = state.account(uid == call.caller ? call.callee : call.caller);
        boolean in = uid == call.caller ? call.callerIn : call.calleeIn;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("vid", call.vid);
        json.put("type", call.type);
        json.put("status", call.connected ? STATUS_CONNECTED
                : call.type == TYPE_PRIVATE && uid == call.callee ? STATUS_RINGING : STATUS_CALLING);
        json.put("opName", other.userName);
        json.put("opPictureUrl", other.photos.isEmpty() ? null : other.photos.get(0));
        json.put("timePrice", String.valueOf(call.type == TYPE_MATCH ? MATCH_PRICE : CALL_PRICE));
        json.put("autoAccept", call.type == TYPE_MATCH && !in);
        return json;
    }

    private static com.google.firebase.firestore.DocumentReference document(int uid) {
        return FirebaseFirestore.getInstance().collection("users").document(String.valueOf(uid))
                .collection("video_call").document("video_call");
    }
}
