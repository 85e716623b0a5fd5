// Stand-in for Agora RTM (not served): the in-process message service that every client of the
// process talks to. It knows who is logged in and who is in which channel, and hands messages on.
// Tokens are not checked: no Agora service issues them here.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RtmBus {
    private static final Map<String, RtmClient> online = new HashMap<>();
    /** Channel id to its members (user id to the member's channel object), in joining order. */
    private static final Map<String, Map<String, RtmChannel>> channels = new HashMap<>();

    private RtmBus() {
    }

    /** Runs on the main thread after the current call returns. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    static <T> void fail(final ResultCallback<T> callback, int code, String description) {
        if (callback != null) {
            final ErrorInfo error = new ErrorInfo(code, description);
            post(() -> callback.onFailure(error));
        }
    }

    /** The client now online as the user; the one it replaces (if any) is returned. */
    static synchronized RtmClient login(String userId, RtmClient client) {
        RtmClient previous = online.put(userId, client);
        return previous == client ? null : previous;
    }

    static synchronized void logout(String userId, RtmClient client) {
        if (online.get(userId) == client) {
            online.remove(userId);
        }
        for (Map<String, RtmChannel> members : new ArrayList<>(channels.values())) {
            RtmChannel channel = members.get(userId);
            if (channel != null && channel.client == client) {
                leave(channel);
            }
        }
    }

    static synchronized RtmClient peer(String userId) {
        return online.get(userId);
    }

    static synchronized void join(RtmChannel channel) {
        Map<String, RtmChannel> members = channels.get(channel.getId());
        if (members == null) {
            members = new LinkedHashMap<>();
            channels.put(channel.getId(), members);
        }
        RtmChannel previous = members.put(channel.userId(), channel);
        final RtmChannelMember member = new RtmChannelMember(channel.userId());
        final int count = members.size();
        for (final RtmChannel other : members.values()) {
            if (other != channel && other != previous) {
                post(() -> {
                    other.listener.onMemberJoined(member);
                    other.listener.onMemberCountUpdated(count);
                });
            }
        }
        final RtmChannelListener own = channel.listener;
        post(() -> own.onMemberCountUpdated(count));
    }

    static synchronized boolean leave(RtmChannel channel) {
        Map<String, RtmChannel> members = channels.get(channel.getId());
        if (members == null || members.get(channel.userId()) != channel) {
            return false;
        }
        members.remove(channel.userId());
        if (members.isEmpty()) {
            channels.remove(channel.getId());
        }
        final RtmChannelMember member = new RtmChannelMember(channel.userId());
        final int count = members.size();
        for (final RtmChannel other : members.values()) {
            post(() -> {
                other.listener.onMemberLeft(member);
                other.listener.onMemberCountUpdated(count);
            });
        }
        return true;
    }

    static synchronized boolean isMember(RtmChannel channel) {
        Map<String, RtmChannel> members = channels.get(channel.getId());
        return members != null && members.get(channel.userId()) == channel;
    }

    static synchronized List<RtmChannelMember> members(String channelId) {
        List<RtmChannelMember> result = new ArrayList<>();
        Map<String, RtmChannel> members = channels.get(channelId);
        if (members != null) {
            for (String userId : members.keySet()) {
                result.add(new RtmChannelMember(userId));
            }
        }
        return result;
    }

    /** Gives a copy of the message to every other member of the sender's channel. */
    static synchronized void broadcast(RtmChannel sender, String text) {
        final RtmChannelMember from = new RtmChannelMember(sender.userId());
        for (final RtmChannel other : channels.get(sender.getId()).values()) {
            if (other != sender) {
                final RtmMessage copy = new RtmMessage(text);
                copy.serverReceivedTs = System.currentTimeMillis();
                post(() -> other.listener.onMessageReceived(copy, from));
            }
        }
    }

    /** Gives a copy of a server's message (as from userId) to every member of the channel. */
    static synchronized void fromServer(String userId, String channelId, String text) {
        Map<String, RtmChannel> members = channels.get(channelId);
        if (members == null) {
            return;
        }
        final RtmChannelMember from = new RtmChannelMember(userId);
        for (final RtmChannel member : members.values()) {
            final RtmMessage copy = new RtmMessage(text);
            copy.serverReceivedTs = System.currentTimeMillis();
            post(() -> member.listener.onMessageReceived(copy, from));
        }
    }
}
