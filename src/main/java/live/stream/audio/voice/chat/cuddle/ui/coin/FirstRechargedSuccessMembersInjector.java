/*
 * Gives a FirstRechargedSuccessDialog its grid adapter, event logger and store, the latter in
 * mRootStore, by direct field writes that replace any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class FirstRechargedSuccessMembersInjector {

    public static void injectAdapter(FirstRechargedSuccessDialog instance, FirstRechargedSuccessGridAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void injectLogger(FirstRechargedSuccessDialog instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void injectStore(FirstRechargedSuccessDialog instance, CuddleStore store) {
        instance.mRootStore = store;
    }

}
