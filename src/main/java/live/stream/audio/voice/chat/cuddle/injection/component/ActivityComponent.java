package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;

/**
 * Members injection for the activities; each calls component.inject(this) from
 * injectActivity(ActivityComponent). Created by ConfigPersistentComponent.activityComponent(ActivityModule).
 */
public interface ActivityComponent {
    void inject(TransformActivity activity);
    void inject(MainActivity activity);
    void inject(RequestPermissionActivity activity);
    void inject(UCropActivity activity);
    void inject(TransactionsActivity activity);
    void inject(CashOutActivity activity);
    void inject(DiamondConvertActivity activity);
    void inject(MyLiveCoinActivity activity);
    void inject(WalletActivity activity);
    void inject(MyLiveTransactionsActivity activity);
    void inject(MyLiveDiamondActivity activity);
    void inject(GetCoinActivity activity);
}
