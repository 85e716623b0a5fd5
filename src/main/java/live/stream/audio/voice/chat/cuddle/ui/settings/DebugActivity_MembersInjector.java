/*
 * Dagger field setters for DebugActivity, each assigning one value to a field of the given
 * instance. The settings store, click helper, log archiver and a boolean flag are all supplied
 * from outside rather than created by the activity.
 */
package live.stream.audio.voice.chat.cuddle.ui.settings;

import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class DebugActivity_MembersInjector {

    public static void injectLocalStore(DebugActivity instance, PreferencesManager localStore) {
        instance.preferencesManager = localStore;
    }

    public static void injectUiUtils(DebugActivity instance, SingleClickUtil uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectDebugConfig(DebugActivity instance, LogArchiver debugConfig) {
        instance.logArchiver = debugConfig;
    }

    /**
     * The flag arrives as a primitive boolean, so unlike the other injected values it cannot be
     * null.
     */
    public static void injectDebugFlag(DebugActivity instance, boolean debugFlag) {
        instance.debugFlag = debugFlag;
    }

}
