// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (not served: the RongCloud SDK is
// not on Maven Central or Google's mirror). Only the conversation types.
package io.rong.imlib.model;

public final class Conversation {
    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE, CHATROOM
    }
}
