// Stand-in for RongCloud IMLib's io.rong.imlib.model.Message (not served: the RongCloud SDK is not
// on Maven Central or Google's mirror). The envelope of a received or sent message.
package io.rong.imlib.model;

public class Message {
    private MessageContent content;
    private String senderUserId;
    private String targetId;
    private int messageId;
    private long sentTime;
    private long receivedTime;

    public Message(MessageContent content, String senderUserId, String targetId, int messageId, long sentTime, long receivedTime) {
        this.content = content;
        this.senderUserId = senderUserId;
        this.targetId = targetId;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.receivedTime = receivedTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }
}
