/*
 * Builds DataManager instances from nine providers: API clients, local preferences, the RootStore,
 * an RxBus, RemoteConfig, the LiveDataManager and a LocationApi. The providers are stored at
 * construction and nothing is resolved until get() runs, which delegates to newInstance(). The
 * static create method is the entry point that wires the providers into a new factory.
 */
package live.stream.audio.voice.chat.cuddle.engine;

import dagger.internal.Factory;

import fm.castbox.net.ip.LocationApi;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi;
import live.stream.audio.voice.chat.cuddle.data.api.SyncApi;
import live.stream.audio.voice.chat.cuddle.data.api.UploadApi;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class EngineFactory implements Factory<DataManager> {

    private final Provider<CastboxApi> castboxApi;

    private final Provider<LocalPreferences> localDeviceInfo;

    private final Provider<RootStore> aiStore;

    private final Provider<UploadApi> uploadApi;

    private final Provider<SyncApi> syncApi;

    private final Provider<RxBus> utilProvider;

    private final Provider<RemoteConfig> engineHolder;

    private final Provider<LiveDataManager> liveDataManager;

    private final Provider<LocationApi> locationApi;

    public EngineFactory(Provider<CastboxApi> castboxApi, Provider<LocalPreferences> localDeviceInfo, Provider<RootStore> aiStore, Provider<UploadApi> uploadApi, Provider<SyncApi> syncApi, Provider<RxBus> utilProvider, Provider<RemoteConfig> engineHolder, Provider<LiveDataManager> liveDataManager, Provider<LocationApi> locationApi) {
        this.castboxApi = castboxApi;
        this.localDeviceInfo = localDeviceInfo;
        this.aiStore = aiStore;
        this.uploadApi = uploadApi;
        this.syncApi = syncApi;
        this.utilProvider = utilProvider;
        this.engineHolder = engineHolder;
        this.liveDataManager = liveDataManager;
        this.locationApi = locationApi;
    }

    /**
     * Part of the Factory contract; nothing is cached here, so repeated get() calls build separate
     * DataManager objects.
     */
    @Override
    public DataManager get() {
        return newInstance();
    }

    /**
     * Resolves every provider on each call and passes the results by position to the DataManager
     * constructor, so each call yields a new DataManager. Whether the dependencies themselves are
     * shared depends on how each provider is scoped. Reordering the arguments changes which
     * dependency reaches which constructor parameter.
     */
    public DataManager newInstance() {
        return new DataManager(castboxApi.get(), localDeviceInfo.get(), aiStore.get(), uploadApi.get(), syncApi.get(), utilProvider.get(), engineHolder.get(), liveDataManager.get(), locationApi.get());
    }

    /**
     * Takes the providers in the same order as the constructor, and that order must stay aligned
     * with it.
     */
    public static Factory<DataManager> create(Provider<CastboxApi> castboxApi,
                                        Provider<LocalPreferences> localDeviceInfo,
                                        Provider<RootStore> aiStore,
                                        Provider<UploadApi> uploadApi,
                                        Provider<SyncApi> syncApi,
                                        Provider<RxBus> utilProvider,
                                        Provider<RemoteConfig> engineHolder,
                                        Provider<LiveDataManager> liveDataManager,
                                        Provider<LocationApi> locationApi) {
        return new EngineFactory(
                castboxApi,
                localDeviceInfo,
                aiStore,
                uploadApi,
                syncApi,
                utilProvider,
                engineHolder,
                liveDataManager,
                locationApi );
    }
}
