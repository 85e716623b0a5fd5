/*
 * Static setters that fill a MyLiveDiamondActivity's live data manager, data manager, preferences
 * and click helper fields, writing each field directly. Unlike the coin activity's fields, these
 * have no m prefix. Each call replaces the prior value and must come before the activity reads the
 * field.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MyLiveDiamondActivityMembersInjector {

    public static void injectLiveDataManager(MyLiveDiamondActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The DataManager parameter is stored in dataManager, despite the method name injectEngine.
     */
    public static void injectEngine(MyLiveDiamondActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectLocalData(MyLiveDiamondActivity instance, PreferencesManager localData) {
        instance.preferencesManager = localData;
    }

    public static void injectUiHelper(MyLiveDiamondActivity instance, SingleClickUtil uiHelper) {
        instance.clickUtil = uiHelper;
    }
}
