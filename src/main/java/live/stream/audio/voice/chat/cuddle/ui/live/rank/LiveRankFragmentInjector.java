/*
 * Static setters fill an ActivitiesRankFragment's dependency fields, one per call, by direct
 * assignment with no null checks. The methods are independent, so order does not matter, and
 * calling one again overwrites its field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.rank;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveRankFragmentInjector {
    /**
     * Takes a RootStore, whereas the pk and report injectors store a CuddleStore in their
     * user-store fields.
     */
    public static void injectUserStore(ActivitiesRankFragment instance, RootStore userStore) {
        instance.mRootStore = userStore;
    }

    public static void injectLocalPreferences(ActivitiesRankFragment instance, PreferencesManager prefsController) {
        instance.mPreferencesManager = prefsController;
    }

    public static void injectLogger(ActivitiesRankFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void injectJumpRouter(ActivitiesRankFragment instance, SchemePathFilter jumpRouter) {
        // A SchemePathFilter is stored as jumpRouter; the parameter type, not its name, decides
        // what the fragment receives.
        instance.jumpRouter = jumpRouter;
    }

    public static void injectSettingsStore(ActivitiesRankFragment instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void injectImageLoader(ActivitiesRankFragment instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }
}
