/*
 * Hands each dependency of VideoCallFragment to a given instance by writing it straight into the
 * matching field, with one static method per field. The fields are assigned, not passed through a
 * constructor, so they must be reachable from this package and stay unset until their method runs.
 * No method checks for null or depends on the order of the others, and a second call for the same
 * field replaces the earlier value. Code in the fragment that reads these fields must therefore
 * run only after all nine methods have been called.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videocall;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.LocationHelper;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

/**
 * Sets the call screen's fields as given.
 */
public final class VideoCallFragmentInjector {

    public static void injectLocationHelper(VideoCallFragment instance, LocationHelper locationHelper) {
        instance.locationHelper = locationHelper;
    }

    public static void injectLiveManager(VideoCallFragment instance, LiveManager liveManager) {
        instance.liveManager = liveManager;
    }

    public static void injectFireStoreHelper(VideoCallFragment instance, FirestoreHelper fireStoreHelper) {
        instance.fireStoreHelper = fireStoreHelper;
    }

    public static void injectLiveDataManager(VideoCallFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectCastBoxEventLogger(VideoCallFragment instance, CastBoxEventLogger castBoxEventLogger) {
        instance.castBoxEventLogger = castBoxEventLogger;
    }

    public static void injectGlideLoadCoverUtils(VideoCallFragment instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.glideLoadCoverUtils = glideLoadCoverUtils;
    }

    /**
     * The parameter is a LocalPreferences while the field is named preferencesHelper, so the
     * field's declared type must accept a LocalPreferences for this to compile.
     */
    public static void injectPreferencesHelper(VideoCallFragment instance, LocalPreferences preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectMultimediaStore(VideoCallFragment instance, MultimediaStore multimediaStore) {
        instance.multimediaStore = multimediaStore;
    }

    /**
     * Like the others, this assignment keeps the reference it is given, so the fragment shares the
     * same RemoteConfig object as the caller.
     */
    public static void injectRemoteConfig(VideoCallFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
