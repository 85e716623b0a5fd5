/*
 * Creates MyLiveCoinAdapter objects for Dagger. get calls createAdapter, which constructs an
 * adapter through newInstance and then sets its store, click helper, live data manager and logger
 * via MyLiveCoinAdapterMembersInjector. The Providers are consulted again for every adapter, and
 * the finished adapter is the kind MyLiveCoinActivityMembersInjector puts into the activity.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MyLiveCoinAdapterFactory implements Factory<MyLiveCoinAdapter> {

    private Provider<CuddleStore> store;

    private Provider<SingleClickUtil> uiHelper;

    private Provider<LiveDataManager> liveDataManager;

    private Provider<CastBoxEventLogger> logger;

    public MyLiveCoinAdapterFactory(Provider<CuddleStore> store, Provider<SingleClickUtil> uiHelper,
            Provider<LiveDataManager> liveDataManager, Provider<CastBoxEventLogger> logger) {
        this.store = store;
        this.uiHelper = uiHelper;
        this.liveDataManager = liveDataManager;
        this.logger = logger;
    }

    @Override
    public MyLiveCoinAdapter get() {
        return createAdapter();
    }

    /**
     * The four fields are set after the constructor returns, so construction runs without them.
     * Each setter writes its own field, so their order does not matter.
     */
    public MyLiveCoinAdapter createAdapter() {
        MyLiveCoinAdapter instance = newInstance();
        MyLiveCoinAdapterMembersInjector.injectStore(instance, store.get());
        MyLiveCoinAdapterMembersInjector.injectUiHelper(instance, uiHelper.get());
        MyLiveCoinAdapterMembersInjector.injectLiveDataManager(instance, liveDataManager.get());
        MyLiveCoinAdapterMembersInjector.injectLogger(instance, logger.get());
        return instance;
    }

    /**
     * Static and skips injection, so an adapter returned here has none of its four fields set.
     */
    public static MyLiveCoinAdapter newInstance() {
        return new MyLiveCoinAdapter();
    }
}
