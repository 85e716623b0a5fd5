/*
 * Injects nine collaborators into a BroadcasterMenuDialogFragment, each static method writing one
 * field of the fragment with no validation and no shared state. The order of the calls does not
 * matter, and a call repeated later overwrites the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveMenuInjector {
  public static void injectStore(BroadcasterMenuDialogFragment arg0, CuddleStore arg1) {
    arg0.mRootStore = arg1;
  }

  public static void injectEngine(BroadcasterMenuDialogFragment arg0, DataManager arg1) {
    arg0.mDataManager = arg1;
  }

  public static void injectUiHelper(BroadcasterMenuDialogFragment arg0, SingleClickUtil arg1) {
    arg0.mClickUtil = arg1;
  }

  public static void injectLogger(BroadcasterMenuDialogFragment arg0, EventLogger arg1) {
    arg0.mEventLogger = arg1;
  }

  public static void injectImageLoader(BroadcasterMenuDialogFragment arg0,
      GlideLoadCoverUtils arg1) {
    arg0.mGlideLoadCoverUtils = arg1;
  }

  public static void injectLiveDataManager(BroadcasterMenuDialogFragment arg0,
      LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }

  /**
   * The FirestoreHelper is stored in the field spelled firstoreHelper, so the fragment must keep
   * that exact name for this setter to compile.
   */
  public static void injectFeedStore(BroadcasterMenuDialogFragment arg0, FirestoreHelper arg1) {
    arg0.firstoreHelper = arg1;
  }

  /**
   * The value taken here is a RemoteConfig, and the fragment reads it back through mRemoteConfig.
   */
  public static void injectChatEngine(BroadcasterMenuDialogFragment arg0, RemoteConfig arg1) {
    arg0.mRemoteConfig = arg1;
  }

  /**
   * The LiveBottomMenuAdapter comes from the listener package and is stored in mAdapter, the only
   * adapter field any setter in this class writes.
   */
  public static void injectBottomMenuAdapter(BroadcasterMenuDialogFragment arg0,
      LiveBottomMenuAdapter arg1) {
    arg0.mAdapter = arg1;
  }
}
