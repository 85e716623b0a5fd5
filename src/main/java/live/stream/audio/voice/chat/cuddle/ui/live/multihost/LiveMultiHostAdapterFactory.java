/*
 * Creates LiveMultiHostAdapter instances. The Context provider supplies the only constructor
 * argument. The eight other dependencies are fetched afresh for each adapter and written into its
 * fields through LiveMultiHostAdapterInjector. Both get() and createInstance() build a new adapter
 * on every call, and the providers held here are read only then.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveMultiHostAdapterFactory implements Factory {
  private Provider<CuddleStore> cuddleStore;

  private Provider<GlideLoadCoverUtils> glideLoadCoverUtils;

  private Provider<SingleClickUtil> singleClickUtil;

  private Provider<LiveManager> liveManager;

  private Provider<Context> context;

  /**
   * Held alongside the EventLogger provider; the adapter receives an AdjustEventLogger and an
   * EventLogger in separate fields.
   */
  private Provider<AdjustEventLogger> adjustEventLogger;

  private Provider<SvgaHelper> svgaHelper;

  private Provider<EventLogger> eventLogger;

  private Provider<LiveDataManager> liveDataManager;

  /**
   * Only stores the providers and calls none of them, so creating the factory does not create or
   * touch any dependency.
   */
  public LiveMultiHostAdapterFactory(
      Provider<CuddleStore> cuddleStore,
      Provider<GlideLoadCoverUtils> glideLoadCoverUtils,
      Provider<SingleClickUtil> singleClickUtil,
      Provider<LiveManager> liveManager,
      Provider<Context> context,
      Provider<AdjustEventLogger> adjustEventLogger,
      Provider<SvgaHelper> svgaHelper,
      Provider<EventLogger> eventLogger,
      Provider<LiveDataManager> liveDataManager) {
    this.cuddleStore = cuddleStore;
    this.glideLoadCoverUtils = glideLoadCoverUtils;
    this.singleClickUtil = singleClickUtil;
    this.liveManager = liveManager;
    this.context = context;
    this.adjustEventLogger = adjustEventLogger;
    this.svgaHelper = svgaHelper;
    this.eventLogger = eventLogger;
    this.liveDataManager = liveDataManager;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public LiveMultiHostAdapter createInstance() {
    // The adapter must exist before any setter runs, so its constructor sees only the Context and
    // none of the injected fields.
    LiveMultiHostAdapter instance = new LiveMultiHostAdapter(context.get());
    LiveMultiHostAdapterInjector.setRootStore(instance, cuddleStore.get());
    LiveMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, glideLoadCoverUtils.get());
    LiveMultiHostAdapterInjector.setSingleClickUtil(instance, singleClickUtil.get());
    LiveMultiHostAdapterInjector.setLiveManager(instance, liveManager.get());
    LiveMultiHostAdapterInjector.setAdjustEventLogger(instance, adjustEventLogger.get());
    LiveMultiHostAdapterInjector.setSvgaHelper(instance, svgaHelper.get());
    LiveMultiHostAdapterInjector.setEventLogger(instance, eventLogger.get());
    LiveMultiHostAdapterInjector.setLiveDataManager(instance, liveDataManager.get());
    return instance;
  }

  /**
   * Same construction without injection: the returned adapter has its Context, but every
   * injector-managed field is left at its default.
   */
  public static LiveMultiHostAdapter newLiveMultiHostAdapter(Context ctx) {
    return new LiveMultiHostAdapter(ctx);
  }
}
