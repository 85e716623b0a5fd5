/*
 * Static setters that give a DiamondConvertActivity its adapter, click helper and preferences
 * manager by writing its fields directly. Each call overwrites the previous value, and it has to
 * happen before the activity reads that field.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class DiamondConvertActivityMembersInjector {

    public static void injectAdapter(DiamondConvertActivity instance, DiamondConvertAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectUiHelper(DiamondConvertActivity instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }

    public static void injectLocalData(DiamondConvertActivity instance, PreferencesManager localData) {
        instance.mPreferencesManager = localData;
    }
}
