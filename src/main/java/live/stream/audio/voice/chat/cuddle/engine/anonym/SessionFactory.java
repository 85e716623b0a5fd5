/*
 * Builds an AnonymLoginHelper from RootStore, LiveDataManager and LocalPreferences providers. The
 * providers are held and resolved lazily: each get() goes through newInstance(), pulls all three,
 * and constructs a new helper. create() is the static way to build the factory.
 */
package live.stream.audio.voice.chat.cuddle.engine.anonym;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;

public final class SessionFactory implements Factory<AnonymLoginHelper> {

    private final Provider<RootStore> aiStore;
    private final Provider<LiveDataManager> liveDataManager;
    private final Provider<LocalPreferences> localDeviceInfo;

    public SessionFactory(Provider<RootStore> aiStore, Provider<LiveDataManager> liveDataManager, Provider<LocalPreferences> localDeviceInfo) {
        this.aiStore = aiStore;
        this.liveDataManager = liveDataManager;
        this.localDeviceInfo = localDeviceInfo;
    }

    @Override
    public AnonymLoginHelper get() {
        return newInstance();
    }

    public AnonymLoginHelper newInstance() {
        // Arguments go in the order RootStore, LiveDataManager, LocalPreferences; a new helper is
        // built on every call.
        return new AnonymLoginHelper(aiStore.get(), liveDataManager.get(), localDeviceInfo.get());
    }

    public static Factory<AnonymLoginHelper> create(Provider<RootStore> aiStore, Provider<LiveDataManager> liveDataManager, Provider<LocalPreferences> localDeviceInfo) {
        return new SessionFactory(aiStore, liveDataManager, localDeviceInfo);
    }
}
