package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveWebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansListFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;

/**
 * Members injection for the fragments, dialogs and the one activity that take their members from
 * ConfigPersistentComponent.fragmentComponent(ActivityBinding). Each screen calls
 * component.inject(this) from injectFragment/injectComponent.
 */
public interface FragmentComponent {
    void inject(BaseActivity2 baseActivity);
    void inject(AppRaterDialogFragment appRater);
    void inject(NotificationPermissDialog notificationPermissDialog);
    void inject(LiveWebViewDialog webViewDialog);
    void inject(LiveSearchFragment liveSearchFragment);
    void inject(DiscoverFragment discoverFragment);
    void inject(TopFansListFragment topFansListFragment);
    void inject(AdultsOnlyDialog adultsOnly);
    void inject(AdultDialogs adultDialogs);
}
