// Stand-in for Agora RTM (not served): connection states, their reasons and error codes.
package io.agora.rtm;

public final class RtmStatusCode {
    private RtmStatusCode() {
    }

    public interface ConnectionState {
        int CONNECTION_STATE_DISCONNECTED = 1;
        int CONNECTION_STATE_CONNECTING = 2;
        int CONNECTION_STATE_CONNECTED = 3;
        int CONNECTION_STATE_ABORTED = 5;
    }

    public interface ConnectionChangeReason {
        int CONNECTION_CHANGE_REASON_LOGIN = 1;
        int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        int CONNECTION_CHANGE_REASON_LOGOUT = 6;
        /** Another client logged in with the same user id. */
        int CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8;
    }

    /** Error codes given in {@link ErrorInfo}. */
    public interface Error {
        int INVALID_ARGUMENT = 2;
        int NOT_LOGGED_IN = 102;
        int PEER_UNREACHABLE = 3;
        int NOT_IN_CHANNEL = 5;
    }
}
