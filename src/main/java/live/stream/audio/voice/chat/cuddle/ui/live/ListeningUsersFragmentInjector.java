/*
 * Static setters that write a ListeningUsersDialogFragment's adapter, DataManager, click helper,
 * event logger and store fields, each replacing the current value. The logger here is a
 * CastBoxEventLogger, while the adapter from ListeningUsersAdapterFactory receives an EventLogger,
 * so the two are injected separately.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListeningUsersFragmentInjector {

    public static void injectAdapter(ListeningUsersDialogFragment instance, ListeningUsersAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void injectDataManager(ListeningUsersDialogFragment instance, DataManager manager) {
        instance.mDataManager = manager;
    }

    public static void injectUiHelper(ListeningUsersDialogFragment instance, SingleClickUtil util) {
        instance.mClickUtil = util;
    }

    public static void injectLogger(ListeningUsersDialogFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    /**
     * The CuddleStore argument is stored in the field named mRootStore.
     */
    public static void injectUserStore(ListeningUsersDialogFragment instance, CuddleStore store) {
        instance.mRootStore = store;
    }
}
