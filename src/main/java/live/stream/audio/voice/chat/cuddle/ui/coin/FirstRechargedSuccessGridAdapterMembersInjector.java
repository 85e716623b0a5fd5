/*
 * Static setters that give a FirstRechargedSuccessGridAdapter its store, click helper, live data
 * manager, logger and image loader, one field each. FirstRechargedSuccessGridAdapterFactory calls
 * all five right after constructing the adapter, and FirstRechargedSuccessMembersInjector then
 * passes that adapter on to a dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class FirstRechargedSuccessGridAdapterMembersInjector {

    /**
     * Assigns directly and never checks for null, so the latest call decides the store.
     */
    public static void injectStore(FirstRechargedSuccessGridAdapter instance, CuddleStore store) {
        instance.store = store;
    }

    public static void injectUiHelper(FirstRechargedSuccessGridAdapter instance, SingleClickUtil uiHelper) {
        instance.uiHelper = uiHelper;
    }

    public static void injectLiveDataManager(FirstRechargedSuccessGridAdapter instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLogger(FirstRechargedSuccessGridAdapter instance, CastBoxEventLogger logger) {
        instance.logger = logger;
    }

    public static void injectImageLoader(FirstRechargedSuccessGridAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
