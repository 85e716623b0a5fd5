package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;

/**
 * Members injection for the activities; each calls component.inject(this) from
 * injectActivity(ActivityComponent). Created by ConfigPersistentComponent.activityComponent(ActivityModule).
 */
public interface ActivityComponent {
    void inject(TransformActivity activity);
    void inject(MainActivity activity);
    void inject(RequestPermissionActivity activity);
    void inject(UCropActivity activity);
    void inject(MuteListActivity activity);
    void inject(LiveSetupActivity activity);
    void inject(AdminListActivity activity);
    void inject(BlockListActivity activity);
}
