/*
 * Eight static setters, each assigning one dependency to a VoiceCallListAdapter field;
 * VoiceCallListAdapterFactory.instance calls every one right after construction. There are no
 * checks and no state here. A null argument is stored as given, and a repeated call overwrites the
 * field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class VoiceCallListAdapterInjector {
  /**
   * The store lands in mRootStore, the name the dialog and broadcaster menu injectors also use for
   * their stores.
   */
  public static void injectStore(VoiceCallListAdapter arg0, CuddleStore arg1) {
    arg0.mRootStore = arg1;
  }

  public static void injectImageLoader(VoiceCallListAdapter arg0, GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectLiveManager(VoiceCallListAdapter arg0, LiveManager arg1) {
    arg0.mLiveManager = arg1;
  }

  public static void injectLocalStorage(VoiceCallListAdapter arg0, PreferencesManager arg1) {
    arg0.mPreferencesManager = arg1;
  }

  public static void injectUiHelper(VoiceCallListAdapter arg0, SingleClickUtil arg1) {
    arg0.mClickUtil = arg1;
  }

  public static void injectLiveDataManager(VoiceCallListAdapter arg0, LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }

  /**
   * Takes the RxBus and stores it in rxEventBus, a different field name from the rxBus used in
   * BroadcasterFragment.
   */
  public static void injectPreferences(VoiceCallListAdapter arg0, RxBus arg1) {
    arg0.rxEventBus = arg1;
  }

  public static void injectChatEngine(VoiceCallListAdapter arg0, RemoteConfig arg1) {
    arg0.mRemoteConfig = arg1;
  }
}
