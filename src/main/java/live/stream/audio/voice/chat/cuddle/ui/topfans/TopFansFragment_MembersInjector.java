/*
 * Dagger field setters for TopFansListFragment, despite the class name, that store its
 * TopFansAdapter in mAdapter and its LiveDataManager in mLiveDataManager. TopFansAdapter_Factory
 * can supply the adapter with its image loader already set.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class TopFansFragment_MembersInjector {

    public static void injectAdapter(TopFansListFragment instance, TopFansAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void injectLiveDataManager(TopFansListFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }
}
