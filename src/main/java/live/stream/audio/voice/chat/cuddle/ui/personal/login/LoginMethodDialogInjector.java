/*
 * Sets a LoginMethodDialog's click guard by writing the given SingleClickUtil straight into its
 * mClickUtil field.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LoginMethodDialogInjector {
  public static void injectSingleClickUtil(LoginMethodDialog instance, SingleClickUtil singleClickUtil) {
    instance.mClickUtil = singleClickUtil;
  }
}
