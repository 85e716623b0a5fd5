/*
 * Static setters fill the fields of a LivePkItemFragment, each assigning its one argument directly
 * with no checks. Besides object dependencies, one setter copies a plain boolean, so that value is
 * fixed when the setter is called and later changes on the caller's side do not reach the
 * fragment. The calls are independent and may run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkSessionInjector {
    public static void injectLiveDataManager(LivePkItemFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLogger(LivePkItemFragment instance, EventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectSettingsStore(LivePkItemFragment instance, FirestoreHelper settingsStore) {
        instance.fireStoreHelper = settingsStore;
    }

    public static void injectUserStore(LivePkItemFragment instance, CuddleStore userStore) {
        instance.rootStore = userStore;
    }

    public static void injectEnabledFlag(LivePkItemFragment instance, boolean enabledFlag) {
        // The enabled flag is copied by value into the field named debug.
        instance.debug = enabledFlag;
    }

    public static void injectImageLoader(LivePkItemFragment instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    public static void injectToaster(LivePkItemFragment instance, RxBus toaster) {
        // The RxBus parameter named toaster is stored in the field eventBus.
        instance.eventBus = toaster;
    }

    public static void injectClickUtil(LivePkItemFragment instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    public static void injectLiveManager(LivePkItemFragment instance, LiveManager liveManager) {
        instance.liveManager = liveManager;
    }
}
