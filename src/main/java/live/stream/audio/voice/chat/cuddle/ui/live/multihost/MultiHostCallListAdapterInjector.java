/*
 * Static setters that fill MultiHostCallListAdapter fields directly, called by
 * MultiHostCallListAdapterFactory after the adapter is built. Each stores its argument as given,
 * including null, and overwrites any prior value. Because the assignments reach the fields
 * directly, those fields must stay visible to this package, and renaming a field means changing
 * its setter here.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MultiHostCallListAdapterInjector {
  /**
   * First assignment in the factory's sequence; no setter reads another field, so the order
   * carries no meaning.
   */
  public static void setRootStore(MultiHostCallListAdapter instance, CuddleStore mRootStore) {
    instance.mRootStore = mRootStore;
  }

  public static void setGlideLoadCoverUtils(MultiHostCallListAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void setLiveManager(MultiHostCallListAdapter instance, LiveManager mLiveManager) {
    instance.mLiveManager = mLiveManager;
  }

  public static void setPreferencesManager(MultiHostCallListAdapter instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void setSingleClickUtil(MultiHostCallListAdapter instance,
      SingleClickUtil mClickUtil) {
    instance.mClickUtil = mClickUtil;
  }

  public static void setLiveDataManager(MultiHostCallListAdapter instance,
      LiveDataManager mLiveDataManager) {
    instance.mLiveDataManager = mLiveDataManager;
  }

  /**
   * Writes rxEventBus, and setSingleClickUtil above writes mClickUtil, so search by field name
   * rather than setter name when tracing these values.
   */
  public static void setRxBus(MultiHostCallListAdapter instance, RxBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }

  public static void setRemoteConfig(MultiHostCallListAdapter instance,
      RemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }
}
