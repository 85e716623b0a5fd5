package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

/**
 * Sets the vivi transactions screen's data manager field as given.
 */
public final class TransactionsActivityMembersInjector {

    public static void inject(TransactionsActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }
}
