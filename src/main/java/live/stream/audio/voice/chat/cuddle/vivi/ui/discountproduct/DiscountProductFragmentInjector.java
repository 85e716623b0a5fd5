/*
 * Writes each dependency straight into a DiscountProductFragment field, one static method per
 * field. The method names do not all match their fields: injectAccountManager sets rootStore and
 * injectInAppPurchase sets paymentHelper. Choose the method by the field it fills. Each call
 * overwrites one field on its own, so the calls can come in any order, and a null argument is
 * stored unchanged.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Sets the discounted-offer dialog's fields as given.
 */
public final class DiscountProductFragmentInjector {

    public static void injectLiveDataManager(DiscountProductFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectAccountManager(DiscountProductFragment instance, RootStore rootStore) {
        instance.rootStore = rootStore;
    }

    public static void injectInAppPurchase(DiscountProductFragment instance, PaymentHelper paymentHelper) {
        instance.paymentHelper = paymentHelper;
    }

    public static void injectRemoteConfig(DiscountProductFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectAdjustEventLogger(DiscountProductFragment instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }

    public static void injectCastBoxEventLogger(DiscountProductFragment instance, CastBoxEventLogger castBoxEventLogger) {
        instance.castBoxEventLogger = castBoxEventLogger;
    }
}
