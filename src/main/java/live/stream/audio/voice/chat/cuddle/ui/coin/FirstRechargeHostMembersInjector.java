package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Sets FirstRechargeDialog dependencies, the payment helper among them, by assigning fields
 * directly. No argument is checked, and a later call overwrites an earlier one.
 */
public final class FirstRechargeHostMembersInjector {

    public static void injectStore(FirstRechargeDialog instance, CuddleStore store) {
        instance.rootStore = store;
    }

    public static void injectLogger(FirstRechargeDialog instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectAdapter(FirstRechargeDialog instance, FirstRechargeGridAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectIapManager(FirstRechargeDialog instance, PaymentHelper paymentHelper) {
        instance.paymentHelper = paymentHelper;
    }

    public static void injectLiveDataManager(FirstRechargeDialog instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }
}
