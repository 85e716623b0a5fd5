/*
 * Drives RtcChannelManager's functions on an engine created in the test app: join records the
 * JoinInfo as current and sets the current user's role, updateRole changes that role, and leave
 * clears the current info. Callbacks are delivered through the main looper, so each step idles it
 * before its assertions. Joining needs LiveConfig's current user; with none set, nothing is joined
 * and no callback fires.
 */
package fm.castbox.rtclib.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.info.LiveUserInfo;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.data.token.RtcToken;
import fm.castbox.live.model.mc.JoinInfo;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice channel joined, its role switched and left through RtcChannelManager. */
@RunWith(HostTestRunner.class)
public class RtcChannelManagerTest {

    /**
     * The handler appends each callback to log as text; only the no-user test reads its log, and
     * the other test passes a throwaway list.
     */
    private static RtcEngine engine(List<String> log) throws Exception {
        return RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() {
            @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) { log.add("joined " + channel + " as " + uid); }
            @Override public void onLeaveChannel(RtcStats stats) { log.add("left"); }
            @Override public void onClientRoleChanged(int oldRole, int newRole) { log.add("role " + oldRole + "->" + newRole); }
            @Override public void onUserJoined(int uid, int elapsed) { log.add("user joined " + uid); }
            @Override public void onUserOffline(int uid, int reason) { log.add("user offline " + uid); }
        });
    }

    @Test
    public void joinSwitchRoleAndLeave() throws Exception {
        LiveUserInfo me = new LiveUserInfo(42, "me");
        LiveConfig.INSTANCE.setCurrentUser(me);
        RtcEngine rtc = engine(new ArrayList<>());

        // Joining with true as the last argument must leave me.getRole() true.
        JoinInfo info = new JoinInfo(new Room("room-7"), new RtcToken("tok", false), true);
        RtcChannelManagerKt.join(rtc, info);
        // Idling the main looper runs the posted engine callbacks before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // getCurrentJoinInfo must return the very instance passed to join.
        assertSame(info, RtcChannelManagerKt.getCurrentJoinInfo(rtc));
        assertTrue(me.getRole());

        RtcChannelManagerKt.updateRole(rtc, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(me.getRole());

        RtcChannelManagerKt.leave(rtc);
        shadowOf(Looper.getMainLooper()).idle();
        // After leave, no join info is current.
        assertNull(RtcChannelManagerKt.getCurrentJoinInfo(rtc));
    }

    @Test
    public void withNoCurrentUserNothingIsJoined() throws Exception {
        // With no current user, join stores no join info and the handler's log stays empty.
        LiveConfig.INSTANCE.setCurrentUser(null);
        List<String> mine = new ArrayList<>();
        RtcEngine rtc = engine(mine);
        RtcChannelManagerKt.join(rtc, new JoinInfo(new Room("room-8"), new RtcToken("tok", false), false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RtcChannelManagerKt.getCurrentJoinInfo(rtc));
        assertTrue(mine.isEmpty());
    }
}
