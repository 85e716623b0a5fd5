// Stand-in for Agora RTC (device: the served AAR is native Android code that cannot run on the
// JVM). Channels are kept per process: engines in one channel see each other join and leave. There
// is no microphone or speaker, so nothing is heard.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static int nextUid = 1_000_000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private String channel;
    private int uid;
    private long joinedAt;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is required");
        }
        return new RtcEngine(handler);
    }

    /** A view for a video stream: there is no camera or decoder, so it stays blank. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Leaves the channel; the engine answers ERR_NOT_INITIALIZED afterwards. */
    public synchronized void destroy() {
        leaveChannel();
        destroyed = true;
    }

    /** uid 0 lets the engine pick one. Success (0) is confirmed by onJoinChannelSuccess. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) {
            return Constants.ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : nextUid();
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int self = uid;
        main.post(() -> handler.onJoinChannelSuccess(joined, self, 0));
        List<RtcEngine> members = members(joined);
        for (final RtcEngine other : members) {
            final int otherUid = other.uid;
            main.post(() -> other.handler.onUserJoined(self, 0));
            main.post(() -> handler.onUserJoined(otherUid, 0));
        }
        synchronized (channels) {
            members.add(this);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (destroyed) {
            return Constants.ERR_NOT_INITIALIZED;
        }
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        List<RtcEngine> members;
        synchronized (channels) {
            members = members(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            members = new ArrayList<>(members);
        }
        final int self = uid;
        for (final RtcEngine other : members) {
            main.post(() -> other.handler.onUserOffline(self, 0));
        }
        channel = null;
        main.post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int setClientRole(int newRole) {
        if (newRole != Constants.CLIENT_ROLE_BROADCASTER && newRole != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            main.post(() -> handler.onClientRoleChanged(oldRole, newRole));
            // The others see a new host join, and a host who becomes audience go offline (reason 2).
            final int self = uid;
            for (final RtcEngine other : members(channel)) {
                if (other == this) continue;
                if (newRole == Constants.CLIENT_ROLE_BROADCASTER) main.post(() -> other.handler.onUserJoined(self, 0));
                else main.post(() -> other.handler.onUserOffline(self, 2));
            }
        }
        return 0;
    }

    /** Stops (or resumes) sending this engine's audio; the others in the channel are told. */
    public synchronized int muteLocalAudioStream(final boolean muted) {
        if (localAudioMuted != muted && channel != null) {
            final int self = uid;
            for (final RtcEngine other : members(channel)) {
                if (other != this) {
                    main.post(() -> other.handler.onUserMuteAudio(self, muted));
                }
            }
        }
        localAudioMuted = muted;
        return 0;
    }

    /** Stops (or resumes) playing the others' audio; there is no speaker, so only the switch is kept. */
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    /** Mixes a local audio file into the channel; there is no speaker, so only a missing file is refused. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (destroyed) {
            return Constants.ERR_NOT_INITIALIZED;
        }
        return filePath != null && new java.io.File(filePath).isFile() ? 0 : Constants.ERR_INVALID_ARGUMENT;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    /** The engines in the channel (a live list, guarded by channels). */
    private static List<RtcEngine> members(String channelName) {
        synchronized (channels) {
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            return members;
        }
    }

    private static synchronized int nextUid() {
        return nextUid++;
    }
}
