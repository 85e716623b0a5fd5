// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (not served: the RongCloud SDK is not on
// Maven Central or Google's mirror). Only the error codes and connection statuses the app reads.
package io.rong.imlib;

public final class RongIMClient {
    private RongIMClient() {
    }

    public enum ErrorCode {
        UNKNOWN(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, SERVER_INVALID
        }
    }
}
