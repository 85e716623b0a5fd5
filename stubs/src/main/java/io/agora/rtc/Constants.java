// Stand-in for Agora RTC (device: the served AAR is native Android code that cannot run on the
// JVM): the constants the app passes to and gets from the engine.
package io.agora.rtc;

public final class Constants {
    private Constants() {
    }

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO = 5;

    public static final int QUALITY_UNKNOWN = 0;
    public static final int QUALITY_EXCELLENT = 1;
    public static final int QUALITY_GOOD = 2;
    public static final int QUALITY_POOR = 3;
    public static final int QUALITY_BAD = 4;
    public static final int QUALITY_VBAD = 5;
    public static final int QUALITY_DOWN = 6;

    /** Results of engine calls: 0 is success, these are failures. */
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_NOT_INITIALIZED = -7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
}
