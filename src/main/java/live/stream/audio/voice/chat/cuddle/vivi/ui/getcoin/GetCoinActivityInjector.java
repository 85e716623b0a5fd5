/*
 * Six static setters each store one dependency into a GetCoinActivity field, and Java picks the
 * overload from the argument's static type. The fields are lateinit, so reading any of them while
 * it is unset throws, and onCreate reads the payment helper, the adapter and the live data
 * manager.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Sets the get-coins screen's fields, one overload per type.
 */
public final class GetCoinActivityInjector {

    public static void inject(GetCoinActivity instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }

    public static void inject(GetCoinActivity instance, GetCoinAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void inject(GetCoinActivity instance, PreferencesManager preferencesManager) {
        instance.mPreferencesManager = preferencesManager;
    }

    public static void inject(GetCoinActivity instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void inject(GetCoinActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * The activity calls init and onDestroy on this same instance and also passes it on to the
     * adapter.
     */
    public static void inject(GetCoinActivity instance, PaymentHelper paymentHelper) {
        instance.mPaymentHelper = paymentHelper;
    }
}
