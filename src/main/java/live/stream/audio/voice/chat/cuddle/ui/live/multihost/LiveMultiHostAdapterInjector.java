/*
 * Static field setters for LiveMultiHostAdapter, invoked by LiveMultiHostAdapterFactory right
 * after construction to fill eight dependencies. Each assigns its argument directly, including
 * null, so the fields must be accessible from this package. Calling a setter again replaces the
 * previous value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveMultiHostAdapterInjector {
  /**
   * Writes mRootStore; most fields here carry an m prefix, while glideLoadCoverUtils and
   * adjustEventLogger keep unprefixed names.
   */
  public static void setRootStore(LiveMultiHostAdapter instance,
      CuddleStore rootStore) {
    instance.mRootStore = rootStore;
  }

  public static void setGlideLoadCoverUtils(LiveMultiHostAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void setSingleClickUtil(LiveMultiHostAdapter instance,
      SingleClickUtil clickUtil) {
    instance.mClickUtil = clickUtil;
  }

  public static void setLiveManager(LiveMultiHostAdapter instance,
      LiveManager liveManager) {
    instance.mLiveManager = liveManager;
  }

  public static void setAdjustEventLogger(LiveMultiHostAdapter instance,
      AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }

  public static void setSvgaHelper(LiveMultiHostAdapter instance, SvgaHelper svgaHelper) {
    instance.mSvgaHelper = svgaHelper;
  }

  /**
   * Accepts EventLogger, whereas the broadcaster adapter's setEventLogger takes
   * CastBoxEventLogger, so the two adapters are wired with different logger types.
   */
  public static void setEventLogger(LiveMultiHostAdapter instance, EventLogger eventLogger) {
    instance.mEventLogger = eventLogger;
  }

  public static void setLiveDataManager(LiveMultiHostAdapter instance, LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }
}
