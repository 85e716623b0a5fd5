/*
 * Sets GiftDialogFragment's eight dependencies through separately named static methods, each
 * writing one field directly. Because each method has its own name, the value's type does not
 * choose the field as it does with overloads. The calls can come in any order and each sets only
 * the field its name points to.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/** Sets GiftDialogFragment's injected fields. */
public final class GiftDialogInjector {

    /**
     * Takes the fragment and the value to store; no other state is touched.
     */
    public static void injectRxEventBus(GiftDialogFragment instance, RxBus rxEventBus) {
        instance.rxEventBus = rxEventBus;
    }

    /**
     * Writes mRootStore directly, without any setter or check.
     */
    public static void injectRootStore(GiftDialogFragment instance, RootStore rootStore) {
        instance.mRootStore = rootStore;
    }

    public static void injectLiveDataManager(GiftDialogFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * Only this method sets mClickUtil; no other method touches it.
     */
    public static void injectSingleClickUtil(GiftDialogFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void injectEventLogger(GiftDialogFragment instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void injectPreferencesManager(GiftDialogFragment instance, PreferencesManager preferencesManager) {
        instance.mPreferencesManager = preferencesManager;
    }

    public static void injectGlideLoadCoverUtils(GiftDialogFragment instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.glideLoadCoverUtils = glideLoadCoverUtils;
    }

    public static void injectRemoteConfig(GiftDialogFragment instance, RemoteConfig remoteConfig) {
        // The last of the eight setters; the dialog needs each of them called before it reads the
        // matching field.
        instance.mRemoteConfig = remoteConfig;
    }
}
