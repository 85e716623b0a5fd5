/*
 * Dagger factory for ReportReasonAdapter that follows the same steps as the picture-adapter
 * factory. It constructs the adapter with no arguments, then sets the user store, logger, image
 * loader and click helper through ReportReasonAdapterInjector. Every get() returns a newly built
 * adapter and requests each dependency from its provider anew.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ReportReasonAdapterFactory implements dagger.internal.Factory<ReportReasonAdapter> {
    private Provider<CuddleStore> userStoreProvider;

    private Provider<EventLogger> loggerProvider;

    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    private Provider<SingleClickUtil> uiHelperProvider;

    public ReportReasonAdapterFactory(Provider<CuddleStore> userStoreProvider, Provider<EventLogger> loggerProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider, Provider<SingleClickUtil> uiHelperProvider) {
        this.userStoreProvider = userStoreProvider;
        this.loggerProvider = loggerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.uiHelperProvider = uiHelperProvider;
    }

    /**
     * Static entry point that wraps the constructor; it keeps the four providers and calls none of
     * them until get() is invoked.
     */
    public static ReportReasonAdapterFactory create(Provider<CuddleStore> userStoreProvider, Provider<EventLogger> loggerProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider, Provider<SingleClickUtil> uiHelperProvider) {
        return new ReportReasonAdapterFactory(userStoreProvider, loggerProvider, imageLoaderProvider, uiHelperProvider);
    }

    /**
     * Creates an adapter with no provider calls, leaving all four dependency fields as the
     * constructor left them.
     */
    public static ReportReasonAdapter newReportReasonAdapter() {
        return new ReportReasonAdapter();
    }

    @Override
    public ReportReasonAdapter get() {
        return provideInstance();
    }

    public ReportReasonAdapter provideInstance() {
        ReportReasonAdapter instance = new ReportReasonAdapter();
        ReportReasonAdapterInjector.injectUserStore(instance , userStoreProvider.get());
        // The logger provider yields the general EventLogger type, so no cast is needed here,
        // unlike the pk dialog injectors.
        ReportReasonAdapterInjector.injectLogger(instance , loggerProvider.get());
        ReportReasonAdapterInjector.injectImageLoader(instance , imageLoaderProvider.get());
        ReportReasonAdapterInjector.injectClickUtil(instance , uiHelperProvider.get());
        return instance;
    }
}
