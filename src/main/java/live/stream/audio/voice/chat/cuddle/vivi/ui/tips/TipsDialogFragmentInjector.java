package live.stream.audio.voice.chat.cuddle.vivi.ui.tips;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

/**
 * Sets the call tips dialog's fields as given.
 */
public final class TipsDialogFragmentInjector {

    public static void injectRemoteConfig(TipsDialogFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void injectLiveDataManager(TipsDialogFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectRootStore(TipsDialogFragment instance, RootStore rootStore) {
        instance.mRootStore = rootStore;
    }

    public static void injectIapManager(TipsDialogFragment instance, PaymentHelper paymentHelper) {
        instance.mPaymentHelper = paymentHelper;
    }

    public static void injectAdjustEventLogger(TipsDialogFragment instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }
}
