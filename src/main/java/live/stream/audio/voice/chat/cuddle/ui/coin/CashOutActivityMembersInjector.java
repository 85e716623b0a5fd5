/*
 * Static setters that fill a CashOutActivity's preferences, adapter, click helper and live data
 * manager fields from outside the class, one dependency per method. They write the fields directly
 * with no null check, so each call replaces the earlier value and must run before the activity
 * reads that field.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class CashOutActivityMembersInjector {

    public static void injectLocalData(CashOutActivity instance, PreferencesManager localData) {
        instance.mPreferencesManager = localData;
    }

    public static void injectAdapter(CashOutActivity instance, CashOutAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectUiHelper(CashOutActivity instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }

    public static void injectLiveDataManager(CashOutActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }
}
