/*
 * Wires a BroadcasterFragment by writing its dependency fields directly, one static method per
 * field. These cover data stores, live-session managers, loggers, list adapters, image and
 * animation helpers and one boolean flag. Every method is a single assignment with no return
 * value, null check or shared state, so the calls can run in any order and a repeated call
 * replaces the earlier value. The fields are written from this separate class, so they cannot be
 * private in BroadcasterFragment. Renaming any of them there breaks the matching setter here.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper;
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveRoomInjector {
  public static void injectStore(BroadcasterFragment arg0, CuddleStore arg1) {
    arg0.store = arg1;
  }

  public static void injectLiveManager(BroadcasterFragment arg0, LiveManager arg1) {
    arg0.liveManager = arg1;
  }

  /**
   * Takes the RemoteConfig and stores it in remoteConfig; nothing else in this class writes that
   * field.
   */
  public static void injectChatEngine(BroadcasterFragment arg0, RemoteConfig arg1) {
    arg0.remoteConfig = arg1;
  }

  public static void injectLiveDataManager(BroadcasterFragment arg0, LiveDataManager arg1) {
    arg0.liveDataManager = arg1;
  }

  public static void injectEngine(BroadcasterFragment arg0, DataManager arg1) {
    arg0.dataManager = arg1;
  }

  /**
   * Takes the PreferencesManager. LocalPreferences is a separate type with its own setter just
   * below and its own field, and setting one leaves the other unchanged.
   */
  public static void injectLocalStorage(BroadcasterFragment arg0, PreferencesManager arg1) {
    arg0.preferencesManager = arg1;
  }

  public static void injectLocalPreferences(BroadcasterFragment arg0,
      LocalPreferences arg1) {
    arg0.localPreferences = arg1;
  }

  /**
   * MsgAdapter is the first of five adapter setters here, alongside RoomMemberAdapter,
   * VoiceCallListAdapter, MultiHostCallListAdapter and FlyCommentAdapter. Each writes a separate
   * field, so the fragment holds all five side by side.
   */
  public static void injectMsgAdapter(BroadcasterFragment arg0, MsgAdapter arg1) {
    arg0.msgAdapter = arg1;
  }

  public static void injectRoomMemberAdapter(BroadcasterFragment arg0, RoomMemberAdapter arg1) {
    arg0.roomMemberAdapter = arg1;
  }

  public static void injectImageLoader(BroadcasterFragment arg0, GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectVoiceCallListAdapter(BroadcasterFragment arg0,
      VoiceCallListAdapter arg1) {
    arg0.voiceCallListAdapter = arg1;
  }

  public static void injectMultiHostCallListAdapter(BroadcasterFragment arg0,
      MultiHostCallListAdapter arg1) {
    arg0.multiHostCallListAdapter = arg1;
  }

  public static void injectUiHelper(BroadcasterFragment arg0, SingleClickUtil arg1) {
    arg0.singleClickUtil = arg1;
  }

  /**
   * Two loggers reach the fragment: this EventLogger and, through injectAdjustTracker, an
   * AdjustEventLogger in a different field. Setting one leaves the other untouched.
   */
  public static void injectLogger(BroadcasterFragment arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }

  public static void injectSchemePathFilter(BroadcasterFragment arg0, SchemePathFilter arg1) {
    arg0.schemePathFilter = arg1;
  }

  public static void injectRaterHelper(BroadcasterFragment arg0, AppRaterHelper arg1) {
    arg0.appRaterHelper = arg1;
  }

  /**
   * Stores the RxBus instance in rxBus. The preference objects arrive through injectLocalStorage
   * and injectLocalPreferences instead.
   */
  public static void injectPreferences(BroadcasterFragment arg0, RxBus arg1) {
    arg0.rxBus = arg1;
  }

  public static void injectAdjustTracker(BroadcasterFragment arg0, AdjustEventLogger arg1) {
    arg0.adjustEventLogger = arg1;
  }

  /**
   * FirestoreHelper and StoreHelper, both from the data store package, go into separate fields
   * through this setter and injectSettingsStore.
   */
  public static void injectFeedStore(BroadcasterFragment arg0, FirestoreHelper arg1) {
    arg0.firestoreHelper = arg1;
  }

  public static void injectSettingsStore(BroadcasterFragment arg0, StoreHelper arg1) {
    arg0.storeHelper = arg1;
  }

  /**
   * SvgaHelper, WebGameTaskQueue and TimeHelper each get one field. Only the reference is stored,
   * so a shared instance passed here is the same object the caller uses elsewhere.
   */
  public static void injectSvgaHelper(BroadcasterFragment arg0, SvgaHelper arg1) {
    arg0.svgaHelper = arg1;
  }

  public static void injectWebGameController(BroadcasterFragment arg0, WebGameTaskQueue arg1) {
    arg0.webGameTaskQueue = arg1;
  }

  public static void injectTimeHelper(BroadcasterFragment arg0, TimeHelper arg1) {
    arg0.timeHelper = arg1;
  }

  /**
   * This is the only primitive setter in this class: it copies a boolean into flag, so there is no
   * null case.
   */
  public static void setFlag(BroadcasterFragment arg0, boolean arg1) {
    arg0.flag = arg1;
  }

  public static void injectFlyCommentAdapter(BroadcasterFragment arg0, FlyCommentAdapter arg1) {
    arg0.flyCommentAdapter = arg1;
  }
}
