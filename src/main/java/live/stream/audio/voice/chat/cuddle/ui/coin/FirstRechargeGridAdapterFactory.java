/*
 * Produces FirstRechargeGridAdapter objects for Dagger. get goes through createAdapter, which
 * first constructs a plain adapter via newInstance and then sets five collaborators through
 * FirstRechargeGridAdapterMembersInjector: store, click helper, live data manager, event logger
 * and Glide cover loader. Every build asks each Provider again, so sharing between adapters
 * follows the providers' bindings. FirstRechargeHostMembersInjector later hands such an adapter to
 * a FirstRechargeDialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class FirstRechargeGridAdapterFactory implements Factory<FirstRechargeGridAdapter> {

    private Provider<CuddleStore> store;

    private Provider<SingleClickUtil> uiHelper;

    private Provider<LiveDataManager> liveDataManager;

    private Provider<CastBoxEventLogger> logger;

    private Provider<GlideLoadCoverUtils> imageLoader;

    public FirstRechargeGridAdapterFactory(Provider<CuddleStore> store,
            Provider<SingleClickUtil> uiHelper, Provider<LiveDataManager> liveDataManager,
            Provider<CastBoxEventLogger> logger, Provider<GlideLoadCoverUtils> imageLoader) {
        this.store = store;
        this.uiHelper = uiHelper;
        this.liveDataManager = liveDataManager;
        this.logger = logger;
        this.imageLoader = imageLoader;
    }

    @Override
    public FirstRechargeGridAdapter get() {
        return createAdapter();
    }

    /**
     * All five fields are filled only after newInstance returns, so the adapter's constructor sees
     * them unset. A new dependency needs a Provider field, a constructor parameter and an injector
     * call here, or it stays null.
     */
    public FirstRechargeGridAdapter createAdapter() {
        FirstRechargeGridAdapter instance = newInstance();
        FirstRechargeGridAdapterMembersInjector.injectStore(instance, store.get());
        FirstRechargeGridAdapterMembersInjector.injectUiHelper(instance, uiHelper.get());
        FirstRechargeGridAdapterMembersInjector.injectLiveDataManager(instance, liveDataManager.get());
        FirstRechargeGridAdapterMembersInjector.injectLogger(instance, logger.get());
        FirstRechargeGridAdapterMembersInjector.injectImageLoader(instance, imageLoader.get());
        return instance;
    }

    /**
     * Static and without injection, so an adapter obtained here lacks all five collaborators.
     */
    public static FirstRechargeGridAdapter newInstance() {
        return new FirstRechargeGridAdapter();
    }
}
