/*
 * Static setters, one per field, that give a FirstRechargeGridAdapter its store, click helper,
 * live data manager, logger and image loader. FirstRechargeGridAdapterFactory calls all five after
 * construction; a caller using only some of them leaves the other fields unset.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class FirstRechargeGridAdapterMembersInjector {

    /**
     * Writes the field directly without a null check, so passing null clears the store.
     */
    public static void injectStore(FirstRechargeGridAdapter instance, CuddleStore store) {
        instance.store = store;
    }

    public static void injectUiHelper(FirstRechargeGridAdapter instance, SingleClickUtil uiHelper) {
        instance.uiHelper = uiHelper;
    }

    public static void injectLiveDataManager(FirstRechargeGridAdapter instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLogger(FirstRechargeGridAdapter instance, CastBoxEventLogger logger) {
        instance.logger = logger;
    }

    public static void injectImageLoader(FirstRechargeGridAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
