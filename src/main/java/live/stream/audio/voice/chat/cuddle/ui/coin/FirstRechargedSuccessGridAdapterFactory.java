/*
 * Produces FirstRechargedSuccessGridAdapter objects for Dagger, in the same way
 * FirstRechargeGridAdapterFactory builds its adapter. get calls createAdapter. That method builds
 * a bare adapter with newInstance, then uses FirstRechargedSuccessGridAdapterMembersInjector to
 * set five collaborators: store, click helper, live data manager, logger and Glide cover loader.
 * Providers are queried on each build, so whether two adapters share an object depends on the
 * providers' bindings.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class FirstRechargedSuccessGridAdapterFactory implements Factory<FirstRechargedSuccessGridAdapter> {

    /**
     * Asked once per createAdapter call, not once per factory.
     */
    private Provider<CuddleStore> store;

    private Provider<SingleClickUtil> uiHelper;

    private Provider<LiveDataManager> liveDataManager;

    private Provider<CastBoxEventLogger> logger;

    private Provider<GlideLoadCoverUtils> imageLoader;

    public FirstRechargedSuccessGridAdapterFactory(Provider<CuddleStore> store,
            Provider<SingleClickUtil> uiHelper,
            Provider<LiveDataManager> liveDataManager,
            Provider<CastBoxEventLogger> logger,
            Provider<GlideLoadCoverUtils> imageLoader) {
        this.store = store;
        this.uiHelper = uiHelper;
        this.liveDataManager = liveDataManager;
        this.logger = logger;
        this.imageLoader = imageLoader;
    }

    @Override
    public FirstRechargedSuccessGridAdapter get() {
        return createAdapter();
    }

    /**
     * Construction happens before any field is set, so the adapter must not rely on these
     * collaborators inside its constructor. The five setters touch separate fields, which makes
     * their order irrelevant.
     */
    public FirstRechargedSuccessGridAdapter createAdapter() {
        FirstRechargedSuccessGridAdapter instance = newInstance();
        FirstRechargedSuccessGridAdapterMembersInjector.injectStore(instance, store.get());
        FirstRechargedSuccessGridAdapterMembersInjector.injectUiHelper(instance, uiHelper.get());
        FirstRechargedSuccessGridAdapterMembersInjector.injectLiveDataManager(instance, liveDataManager.get());
        FirstRechargedSuccessGridAdapterMembersInjector.injectLogger(instance, logger.get());
        FirstRechargedSuccessGridAdapterMembersInjector.injectImageLoader(instance, imageLoader.get());
        return instance;
    }

    /**
     * Static and bypasses injection, so an adapter from here has every collaborator unset.
     */
    public static FirstRechargedSuccessGridAdapter newInstance() {
        return new FirstRechargedSuccessGridAdapter();
    }
}
