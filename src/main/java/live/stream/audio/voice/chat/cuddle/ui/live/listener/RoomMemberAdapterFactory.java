/*
 * Produces RoomMemberAdapter objects for dagger from four providers that the factory only holds.
 * get() forwards to newAdapter(), which builds an adapter and pushes one value from each provider
 * into it through RoomMemberAdapterInjector. The providers are read afresh on each build.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import dagger.internal.Factory;
import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class RoomMemberAdapterFactory implements Factory {
    private Provider<SingleClickUtil> uiProvider;
    private Provider<CastBoxEventLogger> loggerProvider;
    private Provider<GlideLoadCoverUtils> glideProvider;
    private Provider<CuddleStore> storeProvider;

    public RoomMemberAdapterFactory(Provider<SingleClickUtil> uiProvider,
            Provider<CastBoxEventLogger> loggerProvider,
            Provider<GlideLoadCoverUtils> glideProvider, Provider<CuddleStore> storeProvider) {
        this.uiProvider = uiProvider;
        this.loggerProvider = loggerProvider;
        this.glideProvider = glideProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return newAdapter();
    }

    /**
     * Every call returns a distinct adapter and calls get() once on each provider, in the order
     * store, cover loader, logger, click helper. Each setter writes a separate field, so the order
     * only decides when the providers are asked.
     */
    public RoomMemberAdapter newAdapter() {
        RoomMemberAdapter roomMemberAdapter = new RoomMemberAdapter();
        RoomMemberAdapterInjector.setStore(roomMemberAdapter, this.storeProvider.get());
        RoomMemberAdapterInjector.setGlide(roomMemberAdapter, this.glideProvider.get());
        RoomMemberAdapterInjector.setLogger(roomMemberAdapter, this.loggerProvider.get());
        RoomMemberAdapterInjector.setClickUtil(roomMemberAdapter, this.uiProvider.get());
        return roomMemberAdapter;
    }

    /**
     * Unlike newAdapter, this sets none of the four fields on the returned adapter.
     */
    public static RoomMemberAdapter createInstance() {
        return new RoomMemberAdapter();
    }
}
