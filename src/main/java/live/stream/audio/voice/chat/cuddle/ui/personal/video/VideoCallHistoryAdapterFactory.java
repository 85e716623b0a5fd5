/*
 * Creates VideoCallHistoryAdapter instances. The store comes in through the adapter's constructor,
 * and the cover loader is set afterwards by VideoCallHistoryAdapterInjector, so construction must
 * happen before injection.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class VideoCallHistoryAdapterFactory implements dagger.internal.Factory {
  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> glideProvider;

  public VideoCallHistoryAdapterFactory(
      Provider<CuddleStore> storeProvider, Provider<GlideLoadCoverUtils> glideProvider) {
    this.storeProvider = storeProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  /**
   * Each call builds a new adapter and asks both providers again for their values.
   */
  public VideoCallHistoryAdapter createAdapter() {
    VideoCallHistoryAdapter instance = new VideoCallHistoryAdapter(storeProvider.get());
    VideoCallHistoryAdapterInjector.injectGlide(instance, glideProvider.get());
    return instance;
  }

  /**
   * Builds an adapter from the given store only; glideLoadConverUtils stays unset unless
   * injectGlide is called.
   */
  public static VideoCallHistoryAdapter newInstance(CuddleStore store) {
    return new VideoCallHistoryAdapter(store);
  }
}
