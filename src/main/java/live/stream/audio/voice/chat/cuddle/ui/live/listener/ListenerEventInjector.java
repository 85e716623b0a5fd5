/*
 * Sets the click helper and event logger on a FollowNotificationDialog by assigning each straight
 * into its field, with no checks and in either order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListenerEventInjector {
    public static void setClickUtil(FollowNotificationDialog instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    public static void setLogger(FollowNotificationDialog instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }
}
