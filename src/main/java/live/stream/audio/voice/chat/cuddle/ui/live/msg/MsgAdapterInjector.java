/*
 * Static setters that each write one dependency straight into a MsgAdapter field.
 * MsgAdapterFactory.createInstance calls them in sequence right after the adapter is constructed.
 * They assign directly, so the target fields must be visible to this package. Each call replaces
 * any earlier value without checks, including with null.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg;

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

public final class MsgAdapterInjector {
  /**
   * Runs first in MsgAdapterFactory, but every setter writes a different field and none reads
   * another, so their order can change freely.
   */
  public static void setCuddleStore(MsgAdapter instance, CuddleStore cuddleStore) {
    instance.cuddleStore = cuddleStore;
  }

  public static void setGlideLoadCoverUtils(MsgAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  /**
   * Fills the logger field; setEventLogger fills a separate eventLogger field of the same type,
   * and the factory calls both with the EventLogger provider.
   */
  public static void setLogger(MsgAdapter instance,
      EventLogger logger) {
    instance.logger = logger;
  }

  public static void setRemoteConfig(MsgAdapter instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void setSingleClickUtil(MsgAdapter instance, SingleClickUtil singleClickUtil) {
    instance.singleClickUtil = singleClickUtil;
  }

  public static void setLiveManager(MsgAdapter instance, LiveManager liveManager) {
    instance.liveManager = liveManager;
  }

  public static void setEventLogger(MsgAdapter instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setPreferencesManager(MsgAdapter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void setFirestoreHelper(MsgAdapter instance, FirestoreHelper firestoreHelper) {
    instance.firestoreHelper = firestoreHelper;
  }

  public static void setSensitiveWordsFilter(MsgAdapter instance,
      SensitiveWordsFilter sensitiveWordsFilter) {
    instance.sensitiveWordsFilter = sensitiveWordsFilter;
  }

  public static void setSvgaHelper(MsgAdapter instance, SvgaHelper svgaHelper) {
    instance.svgaHelper = svgaHelper;
  }

  /**
   * Last setter the factory calls; once it returns, every field the factory fills has been
   * assigned.
   */
  public static void setLiveDataManager(MsgAdapter instance, LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }
}
