package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;

/**
 * Members injection for the activities; each calls component.inject(this) from
 * injectActivity(ActivityComponent). Created by ConfigPersistentComponent.activityComponent(ActivityModule).
 */
public interface ActivityComponent {
    void inject(TransformActivity activity);
    void inject(MainActivity activity);
    void inject(RequestPermissionActivity activity);
    void inject(UCropActivity activity);
    void inject(LiveReportActivity activity);
    void inject(MessageSendActivity activity);
    void inject(MessageListActivity activity);
    void inject(MessageActivity activity);
    void inject(SearchActivity activity);
    void inject(TopFansActivity activity);
    void inject(WebViewActivity activity);
}
