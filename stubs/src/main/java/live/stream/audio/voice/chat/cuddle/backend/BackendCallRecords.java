// Backend replacement (server: the app's own HTTP API can't be had). The video call records behind
// the call history (/video/my/records): who called whom, whether it was answered, whether it came
// from a random match, and how long it lasted.
package live.stream.audio.voice.chat.cuddle.backend;

import java.util.ArrayList;
import java.util.List;

public final class BackendCallRecords {

    /** The history's categories, as the app sends them. */
    public static final int ALL = 0;
    public static final int MISSED = 1;
    public static final int MATCHES = 2;

    public static final class Record {
        public final int callerUid;
        public final int calleeUid;
        public final boolean answered;
        public final boolean match;
        public final int seconds;
        public final long time;

        Record(int callerUid, int calleeUid, boolean answered, boolean match, int seconds, long time) {
            this.callerUid = callerUid;
            this.calleeUid = calleeUid;
            this.answered = answered;
            this.match = match;
            this.seconds = seconds;
            this.time = time;
        }

        /** A call to uid that he didn't answer. */
        public boolean missedBy(int uid) {
            return !answered && calleeUid == uid;
        }
    }

    private final BackendState state;
    private final List<Record> records = new ArrayList<>();
    private long lastTime;

    BackendCallRecords(BackendState state) {
        this.state = state;
    }

    /** A call that ended (BackendVideo.finish). */
    public synchronized Record record(int callerUid, int calleeUid, boolean answered, boolean match, int seconds) {
        state.account(callerUid);
        state.account(calleeUid);
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        Record record = new Record(callerUid, calleeUid, answered, match, answered ? seconds : 0, lastTime);
        records.add(record);
        return record;
    }

    /** uid's calls of the category, newest first, made before skipMs (0: from the newest), at most limit. */
    public synchronized List<Record> page(int uid, int category, long skipMs, int limit) {
        List<Record> page = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0 && page.size() < limit; i--) {
            Record record = records.get(i);
            if (record.callerUid != uid && record.calleeUid != uid) continue;
            if (skipMs > 0 && record.time >= skipMs) continue;
            if (category == MISSED && !record.missedBy(uid)) continue;
            if (category == MATCHES && !record.match) continue;
            page.add(record);
        }
        return page;
    }
}
