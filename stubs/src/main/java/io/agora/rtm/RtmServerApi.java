// Stand-in for Agora RTM's server-side (RESTful) message API (not served): lets the backend
// replacement send a channel message as a given user id, as the app's server does for gifts.
package io.agora.rtm;

public final class RtmServerApi {
    private RtmServerApi() {
    }

    /** Gives the message to every member of the channel, as sent by fromUserId. */
    public static void sendChannelMessage(String fromUserId, String channelId, String text) {
        RtmBus.fromServer(fromUserId, channelId, text);
    }
}
