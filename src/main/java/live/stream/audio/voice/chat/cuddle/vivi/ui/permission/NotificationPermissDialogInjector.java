/*
 * Two named setters each store one dependency, a MultimediaStore or an event logger, into the
 * dialog's lateinit field of that type, exactly as given.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.permission;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/** Field setters for NotificationPermissDialog's own fields. */
public final class NotificationPermissDialogInjector {
    public static void injectAccountManager(NotificationPermissDialog instance, MultimediaStore multimediaStore) {
        instance.multimediaStore = multimediaStore;
    }

    public static void injectLogger(NotificationPermissDialog instance, CastBoxEventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
