/*
 * Dagger field setters for TopFansActivity. One stores the LiveDataManager, and the one named for
 * app settings stores a SchemePathFilter in schemePathFilter. Each call overwrites its field
 * without checks.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;

public final class TopFansActivity_MembersInjector {

    public static void injectLiveDataManager(TopFansActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectAppSettings(TopFansActivity instance, SchemePathFilter appSettings) {
        instance.schemePathFilter = appSettings;
    }
}
