package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat;

import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;

/**
 * Sets the video chat room's store helper.
 */
public final class VideoChatActivityInjector {

    public static void inject(VideoChatActivity instance, StoreHelper storeHelper) {
        instance.mStoreHelepr = storeHelper;
    }
}
