package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;

/**
 * Members injection for the fragments, dialogs and the one activity that take their members from
 * ConfigPersistentComponent.fragmentComponent(ActivityBinding). Each screen calls
 * component.inject(this) from injectFragment/injectComponent.
 */
public interface FragmentComponent {
    void inject(BaseActivity2 baseActivity);
    void inject(AppRaterDialogFragment appRater);
    void inject(NotificationPermissDialog notificationPermissDialog);
    void inject(LivePkRejectedDialog pkRejected);
    void inject(LivePkResultDialog livePkResult);
    void inject(LivePkSelectTimeDialog livePkSelectTime);
    void inject(LivePkRoomPanel livePkRoomPanel);
}
