// Stand-in for Agora RTM (not served): what a client is told, on the main thread.
package io.agora.rtm;

public interface RtmClientListener {
    /** state and reason from {@link RtmStatusCode.ConnectionState} and {@link RtmStatusCode.ConnectionChangeReason}. */
    void onConnectionStateChanged(int state, int reason);

    /** A message another user sent to this one. */
    void onMessageReceived(RtmMessage message, String peerId);
}
