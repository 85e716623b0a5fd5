/*
 * Static setters that assign dependencies directly into BroadcasterMultiHostAdapter fields, used
 * by BroadcasterMultiHostAdapterFactory once the adapter has been constructed. Setter names do not
 * always match field names: setRootStore writes mRootStore, setSingleClickUtil writes mClickUtil
 * and setRxBus writes rxEventBus.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class BroadcasterMultiHostAdapterInjector {
  /**
   * Stores the value as given, including null; a later call overwrites an earlier one.
   */
  public static void setRootStore(BroadcasterMultiHostAdapter instance, CuddleStore cuddleStore) {
    instance.mRootStore = cuddleStore;
  }

  public static void setGlideLoadCoverUtils(BroadcasterMultiHostAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void setSingleClickUtil(BroadcasterMultiHostAdapter instance,
      SingleClickUtil singleClickUtil) {
    instance.mClickUtil = singleClickUtil;
  }

  public static void setLiveManager(BroadcasterMultiHostAdapter instance,
      LiveManager liveManager) {
    instance.mLiveManager = liveManager;
  }

  public static void setRxBus(BroadcasterMultiHostAdapter instance, RxBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }

  public static void setSvgaHelper(BroadcasterMultiHostAdapter instance, SvgaHelper svgaHelper) {
    instance.mSvgaHelper = svgaHelper;
  }

  /**
   * Takes a CastBoxEventLogger, not the EventLogger type used by the MsgAdapter and
   * LiveMultiHostAdapter injectors, so the factory must supply a provider of that type.
   */
  public static void setEventLogger(BroadcasterMultiHostAdapter instance,
      CastBoxEventLogger eventLogger) {
    instance.mEventLogger = eventLogger;
  }
}
