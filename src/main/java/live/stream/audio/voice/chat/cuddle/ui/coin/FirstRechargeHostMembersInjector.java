/*
 * Wires a FirstRechargeDialog with its store, logger, grid adapter, payment helper and live data
 * manager by writing its fields directly. injectIapManager stores the PaymentHelper in
 * mPaymentHelper, and the store goes into mRootStore. Every setter overwrites the previous value
 * and has to run before the dialog reads that field.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class FirstRechargeHostMembersInjector {

    public static void injectStore(FirstRechargeDialog instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void injectLogger(FirstRechargeDialog instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void injectAdapter(FirstRechargeDialog instance, FirstRechargeGridAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void injectIapManager(FirstRechargeDialog instance, PaymentHelper paymentHelper) {
        instance.mPaymentHelper = paymentHelper;
    }

    public static void injectLiveDataManager(FirstRechargeDialog instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }
}
