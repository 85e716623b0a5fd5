package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;

/**
 * Members injection for the fragments, dialogs and the one activity that take their members from
 * ConfigPersistentComponent.fragmentComponent(ActivityBinding). Each screen calls
 * component.inject(this) from injectFragment/injectComponent.
 */
public interface FragmentComponent {
    void inject(BaseActivity2 baseActivity);
    void inject(AppRaterDialogFragment appRater);
    void inject(NotificationPermissDialog notificationPermissDialog);
    void inject(FirstRechargedSuccessDialog firstRechargedSuccess);
    void inject(FirstRechargeDialog firstRecharge);
    void inject(RechargedSuccessDialog coinDetailsFragment);
    void inject(MyLiveDiamondTransactionsFragment coinFragment);
    void inject(MyLiveCoinTransactionsFragment coinTransactionsFragment);
    void inject(DiscountProductFragment discountProductFragment);
}
