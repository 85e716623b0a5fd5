/*
 * Stores the given SingleClickUtil into the LockAdapter's mClickUtil field exactly as passed.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LockAdapterInjector {
  public static void injectClickUtil(LockAdapter instance, SingleClickUtil clickUtil) {
    instance.mClickUtil = clickUtil;
  }
}
