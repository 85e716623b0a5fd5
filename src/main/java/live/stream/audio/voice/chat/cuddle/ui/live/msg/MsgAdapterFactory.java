/*
 * Builds MsgAdapter instances for dependency injection. The constructor keeps one Provider per
 * dependency. Each get() or createInstance() call constructs a fresh adapter with no arguments and
 * then fills its fields through MsgAdapterInjector, with one provider lookup per field. Providers
 * are read only when an adapter is built, not when the factory is created, so a dependency need
 * not exist until the first adapter is requested.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Implements the raw dagger Factory, so get() is typed as Object; callers that want the concrete
 * type can call createInstance() instead.
 */
public final class MsgAdapterFactory implements Factory {
  private Provider<CuddleStore> cuddleStore;

  private Provider<GlideLoadCoverUtils> glideLoadCoverUtils;

  private Provider<EventLogger> eventLogger;

  private Provider<RemoteConfig> remoteConfig;

  private Provider<SingleClickUtil> singleClickUtil;

  private Provider<LiveManager> liveManager;

  private Provider<PreferencesManager> preferencesManager;

  private Provider<FirestoreHelper> firestoreHelper;

  private Provider<SensitiveWordsFilter> sensitiveWordsFilter;

  private Provider<SvgaHelper> svgaHelper;

  private Provider<LiveDataManager> liveDataManager;

  /**
   * Only stores the providers and calls none of them; a null provider would only fail later, in
   * createInstance, with a NullPointerException.
   */
  public MsgAdapterFactory(
      Provider<CuddleStore> cuddleStore,
      Provider<GlideLoadCoverUtils> glideLoadCoverUtils,
      Provider<EventLogger> eventLogger,
      Provider<RemoteConfig> remoteConfig,
      Provider<SingleClickUtil> singleClickUtil,
      Provider<LiveManager> liveManager,
      Provider<PreferencesManager> preferencesManager,
      Provider<FirestoreHelper> firestoreHelper,
      Provider<SensitiveWordsFilter> sensitiveWordsFilter,
      Provider<SvgaHelper> svgaHelper,
      Provider<LiveDataManager> liveDataManager) {
    this.cuddleStore = cuddleStore;
    this.glideLoadCoverUtils = glideLoadCoverUtils;
    this.eventLogger = eventLogger;
    this.remoteConfig = remoteConfig;
    this.singleClickUtil = singleClickUtil;
    this.liveManager = liveManager;
    this.preferencesManager = preferencesManager;
    this.firestoreHelper = firestoreHelper;
    this.sensitiveWordsFilter = sensitiveWordsFilter;
    this.svgaHelper = svgaHelper;
    this.liveDataManager = liveDataManager;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Field injection happens after construction, so MsgAdapter's constructor runs before any of
   * these fields are set and cannot use them.
   */
  public MsgAdapter createInstance() {
    MsgAdapter instance = new MsgAdapter();
    MsgAdapterInjector.setCuddleStore(instance, cuddleStore.get());
    MsgAdapterInjector.setGlideLoadCoverUtils(instance, glideLoadCoverUtils.get());
    // eventLogger.get() is called here and again for setEventLogger below, so the logger and
    // eventLogger fields get the same object only if that provider returns one shared instance.
    MsgAdapterInjector.setLogger(instance, eventLogger.get());
    MsgAdapterInjector.setRemoteConfig(instance, remoteConfig.get());
    MsgAdapterInjector.setSingleClickUtil(instance, singleClickUtil.get());
    MsgAdapterInjector.setLiveManager(instance, liveManager.get());
    MsgAdapterInjector.setEventLogger(instance, eventLogger.get());
    MsgAdapterInjector.setPreferencesManager(instance, preferencesManager.get());
    MsgAdapterInjector.setFirestoreHelper(instance, firestoreHelper.get());
    MsgAdapterInjector.setSensitiveWordsFilter(instance, sensitiveWordsFilter.get());
    MsgAdapterInjector.setSvgaHelper(instance, svgaHelper.get());
    MsgAdapterInjector.setLiveDataManager(instance, liveDataManager.get());
    return instance;
  }

  /**
   * Returns an adapter with nothing injected; its fields keep their default values until the
   * MsgAdapterInjector setters are called on it.
   */
  public static MsgAdapter newMsgAdapter() {
    return new MsgAdapter();
  }
}
