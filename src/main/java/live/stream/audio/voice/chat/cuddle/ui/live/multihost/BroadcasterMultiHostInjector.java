/*
 * Assigns the adapter straight into BroadcasterMultiHostFragment's mAdapter field, overwriting any
 * earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

public final class BroadcasterMultiHostInjector {
  public static void setAdapter(BroadcasterMultiHostFragment instance,
      BroadcasterMultiHostAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
