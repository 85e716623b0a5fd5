/*
 * Fills each of VideoChatFragment's injected fields on a given instance, including the plain
 * boolean debug, with one static method per field. Each method is a single field write with no
 * null check and no dependence on the order of the other calls. Calling one twice replaces the
 * earlier value. A lateinit field whose method is never called throws
 * UninitializedPropertyAccessException the first time the fragment reads it, so every method must
 * run before the fragment touches its dependencies.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter;
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Sets the video chat room's fields as given.
 */
public final class VideoChatFragmentInjector {

    public static void injectMultimediaStore(VideoChatFragment instance, MultimediaStore multimediaStore) {
        instance.multimediaStore = multimediaStore;
    }

    public static void injectMsgAdapter(VideoChatFragment instance, MsgAdapter msgAdapter) {
        instance.msgAdapter = msgAdapter;
    }

    public static void injectPreferencesManager(VideoChatFragment instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectLiveDataManager(VideoChatFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLiveManager(VideoChatFragment instance, LiveManager liveManager) {
        instance.liveManager = liveManager;
    }

    /**
     * debug is a primitive with a declared default, so a fragment never passed through this method
     * simply keeps false.
     */
    public static void injectDebug(VideoChatFragment instance, boolean debug) {
        instance.debug = debug;
    }

    public static void injectTimeHelper(VideoChatFragment instance, TimeHelper timeHelper) {
        instance.timeHelper = timeHelper;
    }

    public static void injectJumpRouter(VideoChatFragment instance, SchemePathFilter jumpRouter) {
        instance.jumpRouter = jumpRouter;
    }

    public static void injectGlideLoadCoverUtils(VideoChatFragment instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.glideLoadCoverUtils = glideLoadCoverUtils;
    }

    public static void injectFireStoreHelper(VideoChatFragment instance, FirestoreHelper fireStoreHelper) {
        instance.fireStoreHelper = fireStoreHelper;
    }

    public static void injectSingleClickUtil(VideoChatFragment instance, SingleClickUtil singleClickUtil) {
        instance.singleClickUtil = singleClickUtil;
    }

    /**
     * Despite the method's name, this writes the fragment's paymentHelper field with the
     * PaymentHelper it is given.
     */
    public static void injectIapManager(VideoChatFragment instance, PaymentHelper paymentHelper) {
        instance.paymentHelper = paymentHelper;
    }

    public static void injectAdjustEventLogger(VideoChatFragment instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }

    /**
     * Like every method here, this keeps the reference it is given, so the fragment shares the
     * caller's RemoteConfig object.
     */
    public static void injectRemoteConfig(VideoChatFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
