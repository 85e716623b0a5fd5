/*
 * Builds GuideFollowAdapter objects whose single dependency, a GlideLoadCoverUtils, comes from the
 * stored Provider each time createAdapter runs; get() forwards there, and newInstance returns an
 * adapter without it.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class GuideFollowAdapterFactory implements Factory {
    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    public GuideFollowAdapterFactory(Provider<GlideLoadCoverUtils> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public GuideFollowAdapter createAdapter() {
        GuideFollowAdapter instance = new GuideFollowAdapter();
        GuideFollowAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }


    /**
     * glideLoadCoverUtils stays at its default on the adapter returned here.
     */
    public static GuideFollowAdapter newInstance() {
        return new GuideFollowAdapter();
    }
}
