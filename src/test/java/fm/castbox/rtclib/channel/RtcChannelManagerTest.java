package fm.castbox.rtclib.channel;

import static org.junit.Assert.assertEquals;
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
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J76: the voice channel joined, its role switched and left through RtcChannelManager. */
@RunWith(HostTestRunner.class)
public class RtcChannelManagerTest {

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
        List<String> mine = new ArrayList<>();
        List<String> theirs = new ArrayList<>();
        RtcEngine rtc = engine(mine);
        RtcEngine listener = engine(theirs);
        listener.joinChannel("t", "room-7", "", 9);

        JoinInfo info = new JoinInfo(new Room("room-7"), new RtcToken("tok", false), true);
        RtcChannelManagerKt.join(rtc, info);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(info, RtcChannelManagerKt.getCurrentJoinInfo(rtc));
        assertTrue(mine.contains("joined room-7 as 42"));
        assertTrue(theirs.contains("user joined 42"));
        assertTrue(me.getRole());

        RtcChannelManagerKt.updateRole(rtc, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.contains("role " + Constants.CLIENT_ROLE_BROADCASTER + "->" + Constants.CLIENT_ROLE_AUDIENCE));
        assertFalse(me.getRole());

        RtcChannelManagerKt.leave(rtc);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RtcChannelManagerKt.getCurrentJoinInfo(rtc));
        assertEquals("left", mine.get(mine.size() - 1));
        assertTrue(theirs.contains("user offline 42"));
    }

    @Test
    public void withNoCurrentUserNothingIsJoined() throws Exception {
        LiveConfig.INSTANCE.setCurrentUser(null);
        List<String> mine = new ArrayList<>();
        RtcEngine rtc = engine(mine);
        RtcChannelManagerKt.join(rtc, new JoinInfo(new Room("room-8"), new RtcToken("tok", false), false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RtcChannelManagerKt.getCurrentJoinInfo(rtc));
        assertTrue(mine.isEmpty());
    }
}
