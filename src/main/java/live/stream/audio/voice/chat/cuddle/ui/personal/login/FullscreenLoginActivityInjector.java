/*
 * Static setters, each of which stores one dependency or value on a FullscreenLoginActivity: the
 * data and live managers, the root store and its helper, preferences, two event loggers, a
 * single-click utility, an RxBus, an SVGA helper, a LoginModule and a boolean flag. Each call
 * overwrites a single field with no null check, and none reads another field, so the order of
 * calls does not matter to these methods.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class FullscreenLoginActivityInjector {
  public static void injectSchemePathFilter(FullscreenLoginActivity instance,
      SchemePathFilter schemePathFilter) {
    instance.schemePathFilter = schemePathFilter;
  }

  public static void injectDataManager(FullscreenLoginActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Named for a data store, but takes the RootStore and sets cuddleStore.
   */
  public static void injectDataStore(FullscreenLoginActivity instance, RootStore cuddleStore) {
    instance.cuddleStore = cuddleStore;
  }

  public static void injectLocalPreferences(FullscreenLoginActivity instance,
      LocalPreferences localPreferences) {
    instance.localPreferences = localPreferences;
  }

  public static void injectSingleClickUtil(FullscreenLoginActivity instance,
      SingleClickUtil singleClickUtil) {
    instance.singleClickUtil = singleClickUtil;
  }

  public static void injectStoreHelper(FullscreenLoginActivity instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectLiveDataManager(FullscreenLoginActivity instance,
      LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  /**
   * This sets a plain boolean rather than a service; what it means depends on how
   * FullscreenLoginActivity reads flag.
   */
  public static void injectFlag(FullscreenLoginActivity instance, boolean flag) {
    instance.flag = flag;
  }

  /**
   * The name points to a callback, but the method stores a LoginModule in loginModule.
   */
  public static void injectCallback(FullscreenLoginActivity instance,
      LoginModule loadLoginUserModule) {
    instance.loginModule = loadLoginUserModule;
  }

  public static void injectEventLogger(FullscreenLoginActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Sets localCache from a PreferencesManager, the same type that other screens here receive in a
   * preferences-manager field.
   */
  public static void injectLocalCache(FullscreenLoginActivity instance,
      PreferencesManager lcoalCache) {
    instance.localCache = lcoalCache;
  }

  /**
   * The AdjustEventLogger is kept apart from eventLogger, so the activity holds two logger fields.
   */
  public static void injectAdjust(FullscreenLoginActivity instance,
      AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }

  /**
   * Named injectUtil, but the only field it sets is rxBus.
   */
  public static void injectUtil(FullscreenLoginActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSvgaHelper(FullscreenLoginActivity instance, SvgaHelper svgaHelper) {
    instance.svgaHelper = svgaHelper;
  }
}
