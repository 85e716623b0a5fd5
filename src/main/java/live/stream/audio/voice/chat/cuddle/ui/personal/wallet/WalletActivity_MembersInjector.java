/*
 * Static setters that Dagger calls to fill the injected fields of a WalletActivity, one dependency
 * per method. Each method assigns its argument straight to one field of the instance passed in.
 * None of them checks for null or for a value already there, so a second call replaces the field.
 * The methods do not depend on each other and can run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.wallet;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class WalletActivity_MembersInjector {

    /**
     * Whatever DataManager is passed, null included, becomes the activity's mDataManager
     * unchanged.
     */
    public static void injectAccountManager(WalletActivity instance, DataManager accountManager) {
        instance.mDataManager = accountManager;
    }


    public static void injectEventLogger(WalletActivity instance, CastBoxEventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectUiUtils(WalletActivity instance, SingleClickUtil uiUtils) {
        instance.clickUtils = uiUtils;
    }

    public static void injectAppEngine(WalletActivity instance, RemoteConfig engine) {
        instance.remoteConfig = engine;
    }

    public static void injectAppSettings(WalletActivity instance, SchemePathFilter appSettings) {
        instance.schemePathFilter = appSettings;
    }


    public static void injectLiveDataManager(WalletActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }
}
