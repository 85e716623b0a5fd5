/*
 * Static setters for a MyLiveCoinActivity's live data manager, coin adapter, data manager,
 * preferences, click helper and payment helper, each writing a single field directly. Parameter
 * names do not always match field names, so the target field is given at each setter. Every call
 * overwrites the previous value, and all of them must run before the activity reads those fields.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MyLiveCoinActivityMembersInjector {

    public static void injectLiveDataManager(MyLiveCoinActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * The adapter goes into mMyLiveCoinAdapter, not into a field called mAdapter.
     */
    public static void injectAdapter(MyLiveCoinActivity instance, MyLiveCoinAdapter adapter) {
        instance.mMyLiveCoinAdapter = adapter;
    }

    /**
     * The DataManager parameter lands in mDataManager, despite the method name injectEngine.
     */
    public static void injectEngine(MyLiveCoinActivity instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }

    public static void injectLocalData(MyLiveCoinActivity instance, PreferencesManager localData) {
        instance.mPreferencesManager = localData;
    }

    public static void injectUiHelper(MyLiveCoinActivity instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }

    /**
     * Stores the PaymentHelper in mPaymentHelper, despite the method name injectIapManager.
     */
    public static void injectIapManager(MyLiveCoinActivity instance, PaymentHelper paymentHelper) {
        instance.mPaymentHelper = paymentHelper;
    }
}
