// Stand-in for Agora RTM (not served): a text message sent to a peer or a channel.
package io.agora.rtm;

public class RtmMessage {
    /** The kind of message whose text is the payload. */
    public static final int MESSAGE_TYPE_TEXT = 1;

    private String text;
    private int messageType = MESSAGE_TYPE_TEXT;
    long serverReceivedTs;
    private boolean offlineMessage;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageType() {
        return messageType;
    }

    /** When the server took the message in (ms); set by the bus on delivery. */
    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    /** Whether the message was kept for the peer while he was offline. */
    public boolean isOfflineMessage() {
        return offlineMessage;
    }
}
