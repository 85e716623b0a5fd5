/*
 * Stores a SingleClickUtil in a LiveBottomMenuAdapter's mClickUtil field, overwriting any earlier
 * value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveBottomMenuAdapterInjector {
    public static void setUiHelper(LiveBottomMenuAdapter instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }
}
