/*
 * Dagger factory for ReportPicAdapter. provideInstance() calls the no-argument constructor, then
 * fills the user store, logger, image loader and click helper through ReportPicAdapterInjector, in
 * that order. Each get() builds a fresh adapter and fetches a value from all four providers again,
 * so whether instances are shared depends on the providers, not on this class.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ReportPicAdapterFactory implements dagger.internal.Factory<ReportPicAdapter> {
    private Provider<CuddleStore> userStoreProvider;

    private Provider<CastBoxEventLogger> loggerProvider;

    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    private Provider<SingleClickUtil> uiHelperProvider;

    public ReportPicAdapterFactory(Provider<CuddleStore> userStoreProvider,
            Provider<CastBoxEventLogger> loggerProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider,
            Provider<SingleClickUtil> uiHelperProvider) {
        this.userStoreProvider = userStoreProvider;
        this.loggerProvider = loggerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.uiHelperProvider = uiHelperProvider;
    }

    /**
     * Returns a bare adapter without touching any provider. The four dependency fields stay as the
     * constructor left them unless they are set through ReportPicAdapterInjector.
     */
    public static ReportPicAdapter newReportPicAdapter() {
        return new ReportPicAdapter();
    }

    @Override
    public ReportPicAdapter get() {
        return provideInstance();
    }

    public ReportPicAdapter provideInstance() {
        ReportPicAdapter instance = new ReportPicAdapter();
        ReportPicAdapterInjector.injectUserStore(instance , userStoreProvider.get());
        ReportPicAdapterInjector.injectLogger(instance , loggerProvider.get());
        ReportPicAdapterInjector.injectImageLoader(instance , imageLoaderProvider.get());
        ReportPicAdapterInjector.injectClickUtil(instance , uiHelperProvider.get());
        return instance;
    }
}
