/*
 * Stores the given adapter in LiveMultiHostFragment's adapter field, replacing any earlier one.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

public final class LiveMultiHostInjector {
  public static void setAdapter(LiveMultiHostFragment instance,
      LiveMultiHostAdapter adapter) {
    instance.adapter = adapter;
  }
}
