/*
 * Dagger factory for TopFansAdapter. get builds the adapter with its no-argument constructor, then
 * sets its image loader from the provider through TopFansAdapter_MembersInjector. create simply
 * wraps a provider in a new factory.
 */
package live.stream.audio.voice.chat.cuddle.ui.topfans;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class TopFansAdapter_Factory implements Factory<TopFansAdapter> {
    private Provider<GlideLoadCoverUtils> glideProvider;

    public TopFansAdapter_Factory(Provider<GlideLoadCoverUtils> glideProvider) {
        this.glideProvider = glideProvider;
    }

    public static TopFansAdapter_Factory create(Provider<GlideLoadCoverUtils> glideProvider) {
        return new TopFansAdapter_Factory(glideProvider);
    }

    @Override
    public TopFansAdapter get() {
        TopFansAdapter instance = new TopFansAdapter();
        TopFansAdapter_MembersInjector.injectGlideLoader(instance, glideProvider.get());
        return instance;
    }

    /**
     * This returns an adapter whose glideLoader has not been set, unlike the one returned by get.
     */
    public static TopFansAdapter newInstance() {
        return new TopFansAdapter();
    }
}
