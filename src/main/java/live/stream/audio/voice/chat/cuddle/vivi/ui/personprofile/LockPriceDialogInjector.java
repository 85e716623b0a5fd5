/*
 * Stores the given LockAdapter into the fragment's lockAdapter field, which bindView then fills.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile;

public final class LockPriceDialogInjector {
  public static void injectLockAdapter(LockPriceDialogFragment instance, LockAdapter lockAdapter) {
    instance.lockAdapter = lockAdapter;
  }
}
