/*
 * Static setters that fill the dependency fields of FlutterBaseFragmentActivity, each writing its
 * argument directly into one field of the given instance with no null check. The calls are
 * independent of one another, and repeating one replaces the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.main;

import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class MainStateInjector {
    public static void injectLocalConfig(FlutterBaseFragmentActivity instance, PreferencesManager localConfig) {
        instance.preferencesManager = localConfig;
    }

    public static void injectAppLogger(FlutterBaseFragmentActivity instance, CastBoxEventLogger appLogger) {
        instance.castBoxEventLogger = appLogger;
    }

    /**
     * The RxBus, passed as settingsPreferences, is kept in rxEventBus.
     */
    public static void injectSettingsPreferences(FlutterBaseFragmentActivity instance, RxBus settingsPreferences) {
        instance.rxEventBus = settingsPreferences;
    }

    public static void injectPurchaseManager(FlutterBaseFragmentActivity instance, PaymentHelper paymentHelper) {
        instance.mPaymentHelper = paymentHelper;
    }

    /**
     * The StoreHelper is stored under the field name mStoreHelepr, spelled as the activity
     * declares it.
     */
    public static void injectChatSessionStore(FlutterBaseFragmentActivity instance, StoreHelper storeHelpher) {
        instance.mStoreHelepr = storeHelpher;
    }

    public static void injectSvgaHelper(FlutterBaseFragmentActivity instance, SvgaHelper svgaHelper) {
        instance.mSvgaHelper = svgaHelper;
    }
}
