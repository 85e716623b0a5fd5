package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Field setters for BaseMultiHostFragment. Each writes its argument directly into the fragment, so
 * these fields must be reachable from this package. Null is stored as is.
 */
public final class MultiHostStateInjector {
  /**
   * The store is kept in mRootStore.
   */
  public static void setRootStore(BaseMultiHostFragment instance, CuddleStore mRootStore) {
    instance.mRootStore = mRootStore;
  }

  public static void setLiveManager(BaseMultiHostFragment instance, LiveManager mLiveManager) {
    instance.mLiveManager = mLiveManager;
  }

  public static void setLiveDataManager(BaseMultiHostFragment instance, LiveDataManager mLiveDataManager) {
    instance.mLiveDataManager = mLiveDataManager;
  }

  public static void setEventLogger(BaseMultiHostFragment instance, CastBoxEventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void setFirestoreHelper(BaseMultiHostFragment instance,
      FirestoreHelper firestoreHelper) {
    instance.firestoreHelper = firestoreHelper;
  }
}
