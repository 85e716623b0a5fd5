/*
 * Five static setters store dependencies into GetCoinAdapter fields exactly as given, with the
 * overload picked by the argument's static type.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Sets the get-coins adapter's fields, one overload per type; the event logger goes to both of the
 * adapter's logger fields.
 */
public final class GetCoinAdapterInjector {

    public static void inject(GetCoinAdapter instance, RootStore rootStore) {
        instance.mRootStore = rootStore;
    }

    public static void inject(GetCoinAdapter instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void inject(GetCoinAdapter instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void inject(GetCoinAdapter instance, CastBoxEventLogger eventLogger) {
        instance.mCastBoxEventLogger = eventLogger;
    }

    /**
     * Java allows only one method per signature, so a second setter that takes a
     * CastBoxEventLogger needs its own name; calling only one of the two leaves the other field
     * unset.
     */
    public static void injectSecond(GetCoinAdapter instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }
}
