/*
 * Sets the clickUtil field of a MyLiveTransactionsActivity, overwriting any earlier click helper.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MyLiveTransactionsActivityMembersInjector {

    public static void injectUiHelper(MyLiveTransactionsActivity instance, SingleClickUtil uiHelper) {
        instance.clickUtil = uiHelper;
    }
}
