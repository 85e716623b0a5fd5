/*
 * Callback that reports whether a given user id counts as a call-in user.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

public interface CallInStateListener {
    boolean isCallInUser(int uid);
}
