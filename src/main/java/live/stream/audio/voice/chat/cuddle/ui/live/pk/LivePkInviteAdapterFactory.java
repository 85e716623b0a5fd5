/*
 * Dagger factory that builds a LivePkInviteAdapter. The context goes to the constructor, and the
 * image loader and click helper are set afterward through LivePkInviteAdapterInjector. Each get()
 * call creates a new adapter and asks every provider for a value again, so any sharing of
 * instances comes from the providers.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import android.content.Context;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkInviteAdapterFactory implements dagger.internal.Factory<LivePkInviteAdapter> {
    private Provider<Context> contextProvider;

    private Provider<SingleClickUtil> uiHelperProvider;

    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    public LivePkInviteAdapterFactory(Provider<Context> contextProvider,
            Provider<SingleClickUtil> uiHelperProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.uiHelperProvider = uiHelperProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Builds the adapter from a context alone; no provider is consulted, and this method sets
     * neither injected field.
     */
    public static LivePkInviteAdapter newLivePkInviteAdapter(Context context) {
        return new LivePkInviteAdapter(context);
    }

    @Override
    public LivePkInviteAdapter get() {
        return provideInstance();
    }

    public LivePkInviteAdapter provideInstance() {
        LivePkInviteAdapter instance = new LivePkInviteAdapter(contextProvider.get());
        LivePkInviteAdapterInjector.injectImageLoader(instance , imageLoaderProvider.get());
        LivePkInviteAdapterInjector.injectUiHelper(instance , uiHelperProvider.get());
        return instance;
    }
}
