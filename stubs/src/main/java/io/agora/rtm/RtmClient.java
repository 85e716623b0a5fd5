// Stand-in for Agora RTM (not served): one user's connection to the in-process message service.
package io.agora.rtm;

import android.content.Context;

/**
 * One user's connection to the in-process bus. Logging in registers the client with the bus and
 * drops any other client already online as that user. Logging out, release and being replaced all
 * go through drop, which clears the user and removes the client from the bus and its channels.
 */
public class RtmClient {
    private final RtmClientListener listener;
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty() || listener == null) {
            throw new IllegalArgumentException("appId and listener are required");
        }
        return new RtmClient(listener);
    }

    /** Goes online as the user; a client already online as that user is logged out (remote login). */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.trim().isEmpty()) {
            RtmBus.fail(callback, RtmStatusCode.Error.INVALID_ARGUMENT, "empty user id");
            return;
        }
        if (this.userId != null && !this.userId.equals(userId)) {
            RtmBus.logout(this.userId, this);
        }
        state(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTING, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN);
        this.userId = userId;
        RtmClient replaced = RtmBus.login(userId, this);
        if (replaced != null) {
            replaced.drop(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN);
        }
        state(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        RtmBus.succeed(callback, null);
    }

    /** Goes offline and leaves every channel. */
    public void logout(ResultCallback<Void> callback) {
        if (userId == null) {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_LOGGED_IN, "not logged in");
            return;
        }
        drop(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
        RtmBus.succeed(callback, null);
    }

    public RtmMessage createMessage() {
        return new RtmMessage(null);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /** Delivers a copy of the message to the peer's listener; fails when the peer is offline. */
    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        if (userId == null) {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_LOGGED_IN, "not logged in");
            return;
        }
        final RtmClient peer = RtmBus.peer(peerId);
        if (peer == null) {
            RtmBus.fail(callback, RtmStatusCode.Error.PEER_UNREACHABLE, "peer offline: " + peerId);
            return;
        }
        final RtmMessage copy = new RtmMessage(message.getText());
        copy.serverReceivedTs = System.currentTimeMillis();
        final String from = userId;
        RtmBus.post(() -> peer.listener.onMessageReceived(copy, from));
        RtmBus.succeed(callback, null);
    }

    /** A channel object of this client; it takes part once joined. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty() || channelListener == null) {
            return null;
        }
        return new RtmChannel(this, channelId, channelListener);
    }

    /** Logs out if still online. */
    public void release() {
        if (userId != null) {
            drop(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED, RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
        }
    }

    String userId() {
        return userId;
    }

    private void drop(int state, int reason) {
        String user = userId;
        userId = null;
        RtmBus.logout(user, this);
        state(state, reason);
    }

    private void state(final int state, final int reason) {
        RtmBus.post(() -> listener.onConnectionStateChanged(state, reason));
    }
}
