/*
 * Writes the given SingleClickUtil into a RewardCoinDialog's clickUtil field, replacing any
 * earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.reward;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class UiFieldInjector {
  public static void injectUiHelper(RewardCoinDialog arg0, SingleClickUtil arg1) {
    arg0.clickUtil = arg1;
  }
}
