/*
 * Writes the given RxBus directly into the rxBus field of a BaseBroadcasterMultiHostFragment, not
 * of an adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class MultiHostAdapterInjector {
  public static void setRxBus(BaseBroadcasterMultiHostFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
