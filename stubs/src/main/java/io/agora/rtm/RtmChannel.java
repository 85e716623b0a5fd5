// Stand-in for Agora RTM (not served): a client's membership of one channel.
package io.agora.rtm;

import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String channelId;
    /** The user this channel object joined as (the client may log in again as someone else). */
    private String joinedAs;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        if (client.userId() == null) {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!RtmBus.isMember(this)) {
            joinedAs = client.userId();
            RtmBus.join(this);
        }
        RtmBus.succeed(callback, null);
    }

    public void leave(ResultCallback<Void> callback) {
        if (RtmBus.leave(this)) {
            RtmBus.succeed(callback, null);
        } else {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_IN_CHANNEL, "not in channel " + channelId);
        }
    }

    /** Sends a copy of the message to every other member. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!RtmBus.isMember(this)) {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_IN_CHANNEL, "not in channel " + channelId);
            return;
        }
        RtmBus.broadcast(this, message.getText());
        RtmBus.succeed(callback, null);
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        if (!RtmBus.isMember(this)) {
            RtmBus.fail(callback, RtmStatusCode.Error.NOT_IN_CHANNEL, "not in channel " + channelId);
            return;
        }
        RtmBus.succeed(callback, RtmBus.members(channelId));
    }

    /** Leaves the channel if still in it. */
    public void release() {
        RtmBus.leave(this);
    }

    String userId() {
        return joinedAs;
    }
}
