/*
 * Sets up a LiveViewPagerFragment with nine object references and one boolean, each through its
 * own static setter that does a plain field write. Here the store parameter is typed RootStore
 * rather than CuddleStore. Every field except glideLoadCoverUtils carries an m prefix.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveSessionInjector {
    public static void setStore(LiveViewPagerFragment instance, RootStore store) {
        instance.mRootStore = store;
    }

    public static void setLiveManager(LiveViewPagerFragment instance, LiveManager manager) {
        instance.mLiveManager = manager;
    }

    public static void setRemoteConfig(LiveViewPagerFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void setLiveDataManager(LiveViewPagerFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void setEngine(LiveViewPagerFragment instance, DataManager engine) {
        instance.mDataManager = engine;
    }

    /**
     * PreferencesManager goes into mPreferencesHelper, while LocalPreferences goes into
     * mPreferencesManager. When editing, match by type, not by field name.
     */
    public static void setLocal(LiveViewPagerFragment instance, PreferencesManager local) {
        // In the code, this PreferencesManager argument is assigned to mPreferencesManager, and
        // setCastboxPreferences below assigns its LocalPreferences argument to mPreferencesHelper.
        instance.mPreferencesManager = local;
    }

    public static void setCastboxPreferences(LiveViewPagerFragment instance, LocalPreferences preferences) {
        instance.mPreferencesHelper = preferences;
    }

    public static void setGlide(LiveViewPagerFragment instance, GlideLoadCoverUtils glide) {
        // The one unprefixed field in this fragment, so a search for m-prefixed names will not
        // find it.
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLogger(LiveViewPagerFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void setFlag(LiveViewPagerFragment instance, boolean flag) {
        // The boolean is stored in mDebug, whereas the LiveFragment counterpart stores it in a
        // field named flag.
        instance.mDebug = flag;
    }
}
