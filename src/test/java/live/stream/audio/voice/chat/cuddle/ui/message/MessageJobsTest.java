package live.stream.audio.voice.chat.cuddle.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.reactivex.observers.TestObserver;

import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.Result;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J70 message centre, J71 a system thread and its delete-all, J72 the once-a-day message to
 * followers, each opened from its Flutter path as the Dart side does. Pending (never compiled
 * here): it needs the whole graph (DaggerApplicationComponent, ui/base, LiveDataManager, the
 * sensitive-word filter) and the navigator channel.
 */
@RunWith(HostTestRunner.class)
public class MessageJobsTest extends BackendTestBase {
    private static final int SYSTEM = 1002;
    private Application app;
    private Account me;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        me = guestLogin();
    }

    private void fromDart(String method, Object arguments) {
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(method, arguments), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(Activity activity, int position) {
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static void later() throws InterruptedException {
        Thread.sleep(5); // message times order the threads
    }

    @Test
    public void j70CentreListsThreadsNewestFirstFollowsNewOnesAndOpensOne() throws Exception {
        BackendState state = server.state();
        BackendState.Account host = state.createGuest();
        host.userName = "Host";
        state.follow(me.getUid(), host.uid);
        state.messages().sendToFollowers(host.uid, "Live at nine");
        later();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Welcome", null);

        fromDart("/app/message", null);
        MessageActivity centre = open(MessageActivity.class);
        assertEquals(2, rows(centre).getAdapter().getItemCount());
        assertEquals("System", text(centre, 0, R.id.message_title));
        assertEquals("Live at nine", text(centre, 1, R.id.message_text));

        later();
        state.messages().deliver(me.getUid(), 1001, "Official", null, "Event tonight", null);
        await(() -> rows(centre).getAdapter().getItemCount() == 3);
        assertEquals("Event tonight", text(centre, 0, R.id.message_text));

        row(centre, 2).performClick();
        Intent thread = nextStarted();
        assertEquals(MessageListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(host.uid, thread.getIntExtra("id", 0));
        assertEquals("Host", thread.getStringExtra("title"));
    }

    @Test
    public void j71SystemThreadShowsItsMessagesOpensLinksAndDeletesAll() throws Exception {
        BackendState state = server.state();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Welcome", null);
        later();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Level 2", "https://roomapp.example/h5/mylevel");
        state.messages().deliver(me.getUid(), 1001, "Official", null, "Event tonight", null);

        Map<String, Object> params = new HashMap<>();
        params.put("uid", SYSTEM);
        params.put("title", "System");
        params.put("pic", "");
        fromDart("/app/message/list", params);
        MessageListActivity thread = open(MessageListActivity.class);
        assertEquals("System", thread.getTitle().toString());
        assertEquals(2, rows(thread).getAdapter().getItemCount());
        assertEquals("Welcome", text(thread, 0, R.id.message_text));

        row(thread, 0).performClick();
        assertNull(nextStarted());
        row(thread, 1).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://roomapp.example/h5/mylevel", web.getStringExtra("url"));

        shadowOf(thread).clickMenuItem(R.id.action_delete_all);
        await(() -> rows(thread).getAdapter().getItemCount() == 0);
        assertTrue(state.messages().messages(me.getUid(), SYSTEM).isEmpty());
        assertEquals(1, state.messages().threads(me.getUid()).size());
    }

    @Test
    public void j72MessageReachesFollowersOnceADay() {
        BackendState state = server.state();
        BackendState.Account fan = state.createGuest();
        BackendState.Account stranger = state.createGuest();
        state.follow(fan.uid, me.getUid());
        state.addSensitiveWord("badword");
        component().rootStore().dispatch(new SensitiveWordsReducer.RefreshAsyncAction(component().liveDataManager())).blockingSubscribe();

        fromDart("/app/message/send", null);
        MessageSendActivity send = open(MessageSendActivity.class);
        EditText input = send.findViewById(R.id.input_msg);
        input.setText("   ");
        send.onClick(send.findViewById(R.id.send));
        input.setText("a BadWord here");
        send.onClick(send.findViewById(R.id.send));
        assertEquals(View.GONE, send.findViewById(R.id.input_hint).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.hits("POST", "/live/follower/message"));

        input.setText("  See you tonight ");
        send.onClick(send.findViewById(R.id.send));
        await(send::isFinishing);
        assertEquals("See you tonight", state.messages().messages(fan.uid, me.getUid()).get(0).text);
        assertTrue(state.messages().threads(stranger.uid).isEmpty());
        assertTrue(DateUtil.isToday(component().preferencesManager().getSendFollowerMsgTime()));

        fromDart("/app/message/send", null);
        assertNull(nextStarted());
        assertEquals(app.getString(R.string.live_message_send_already_sent), ShadowToast.getTextOfLatestToast());
        TestObserver<Result<Void>> again = component().dataManager().sendFollowerMessage("Once more").test();
        again.awaitTerminalEvent();
        assertEquals(101, again.values().get(0).getCode());
        assertEquals(1, state.messages().messages(fan.uid, me.getUid()).size());
    }
}
