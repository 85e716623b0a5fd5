/*
 * Creates BroadcasterMultiHostAdapter instances. The Context comes from its provider as a
 * constructor argument. The other seven dependencies are fetched from their providers and written
 * into fields by BroadcasterMultiHostAdapterInjector after the adapter exists. Each get() call
 * yields a new adapter, and every provider is queried again for it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class BroadcasterMultiHostAdapterFactory implements Factory {
  private Provider<CuddleStore> cuddleStore;

  private Provider<GlideLoadCoverUtils> glideLoadCoverUtils;

  private Provider<SingleClickUtil> singleClickUtil;

  private Provider<LiveManager> liveManager;

  /**
   * Unlike the other providers, this one feeds the constructor rather than a setter, so the
   * adapter has a Context from the moment it is created.
   */
  private Provider<Context> context;

  private Provider<RxBus> rxBus;

  private Provider<SvgaHelper> svgaHelper;

  private Provider<CastBoxEventLogger> eventLogger;

  public BroadcasterMultiHostAdapterFactory(
      Provider<CuddleStore> cuddleStore,
      Provider<GlideLoadCoverUtils> glideLoadCoverUtils,
      Provider<SingleClickUtil> singleClickUtil,
      Provider<LiveManager> liveManager,
      Provider<Context> context,
      Provider<RxBus> rxBus,
      Provider<SvgaHelper> svgaHelper,
      Provider<CastBoxEventLogger> eventLogger) {
    this.cuddleStore = cuddleStore;
    this.glideLoadCoverUtils = glideLoadCoverUtils;
    this.singleClickUtil = singleClickUtil;
    this.liveManager = liveManager;
    this.context = context;
    this.rxBus = rxBus;
    this.svgaHelper = svgaHelper;
    this.eventLogger = eventLogger;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public BroadcasterMultiHostAdapter createInstance() {
    // Context is fetched first because the adapter cannot be constructed without it; the remaining
    // fields are assigned only afterwards, so the constructor cannot rely on them.
    BroadcasterMultiHostAdapter instance = new BroadcasterMultiHostAdapter(
        context.get());
    BroadcasterMultiHostAdapterInjector.setRootStore(instance, cuddleStore.get());
    BroadcasterMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, glideLoadCoverUtils.get());
    BroadcasterMultiHostAdapterInjector.setSingleClickUtil(instance, singleClickUtil.get());
    BroadcasterMultiHostAdapterInjector.setLiveManager(instance, liveManager.get());
    BroadcasterMultiHostAdapterInjector.setRxBus(instance, rxBus.get());
    BroadcasterMultiHostAdapterInjector.setSvgaHelper(instance, svgaHelper.get());
    BroadcasterMultiHostAdapterInjector.setEventLogger(instance, eventLogger.get());
    return instance;
  }

  /**
   * Builds an adapter with the given Context only; the injected fields stay unset unless the
   * injector setters are applied afterwards.
   */
  public static BroadcasterMultiHostAdapter newBroadcasterMultiHostAdapter(Context ctx) {
    return new BroadcasterMultiHostAdapter(ctx);
  }
}
