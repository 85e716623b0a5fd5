/*
 * Drives the message screens the way the Flutter side opens them and checks what they show against
 * the in-process backend state. Each test seeds messages or follows in BackendState, dispatches a
 * route on the navigator channel with fromDart, then builds the activity from the intent the app
 * started. The helpers nextStarted, open and rows idle the main looper and lay out lists so that
 * rows can be read and clicked. The direct-message test instead captures calls going to Dart,
 * binds LiveService by hand and uses a second RTM client as the peer. Every test starts signed in
 * as a guest.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.reactivex.observers.TestObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.Result;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainRouterActivity;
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
 * The message centre, a system thread and its delete-all, the once-a-day message to
 * followers, each opened from its Flutter path as the Dart side does; direct messages. Pending (never compiled
 * here): it needs the whole graph (DaggerApplicationComponent, ui/base, LiveDataManager, the
 * sensitive-word filter) and the navigator channel.
 */
@RunWith(HostTestRunner.class)
public class MessageJobsTest extends BackendTestBase {
    /**
     * Sender uid of the system thread, passed both to deliver and as the "uid" argument of the
     * thread route.
     */
    private static final int SYSTEM = 1002;
    /**
     * Both fields are set again before each test by signIn.
     */
    private Application app;
    private Account me;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // The guest's uid addresses every message the tests deliver and every check on the
        // server's threads.
        me = guestLogin();
    }

    /**
     * The call arrives as if sent by Dart, with no reply handler. Idling afterwards runs whatever
     * the channel handler posted, so the activity start is recorded before a test looks for it.
     */
    private void fromDart(String method, Object arguments) {
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(method, arguments), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling first records any start still posted to the looper. getNextStartedActivity removes
     * the intent it returns and gives null when nothing was started, so a second call sees only a
     * later start.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        // Fails early if the route opened a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume. The idle that follows
        // delivers loads posted during those steps.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Without a window nothing lays out the list, so findViewHolderForAdapterPosition would find
     * no holders. Measuring at exactly 1080 by 4000 and laying out makes the few rows in these
     * tests exist.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(Activity activity, int position) {
        // Lays the list out again on each call, so rows added since the last read are found. A
        // position that is not laid out gives a null holder and fails here.
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    /**
     * Used between deliveries whose order a test asserts.
     */
    private static void later() throws InterruptedException {
        Thread.sleep(5); // message times order the threads
    }

    @Test
    public void centreListsThreadsNewestFirstFollowsNewOnesAndOpensOne() throws Exception {
        // The host follows nobody; me follows the host, so the host's follower message opens a
        // thread for me.
        BackendState state = server.state();
        BackendState.Account host = state.createGuest();
        host.userName = "Host";
        state.follow(me.getUid(), host.uid);
        state.messages().sendToFollowers(host.uid, "Live at nine");
        later();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Welcome", null);

        fromDart("/app/message", null);
        MessageActivity centre = open(MessageActivity.class);
        // Two threads: the host's message to followers and the system welcome.
        assertEquals(2, rows(centre).getAdapter().getItemCount());
        // The system message went out last, so newest-first puts its thread at position 0.
        assertEquals("System", text(centre, 0, R.id.message_title));
        assertEquals("Live at nine", text(centre, 1, R.id.message_text));

        later();
        state.messages().deliver(me.getUid(), 1001, "Official", null, "Event tonight", null);
        // The centre was not reopened, so a third row shows that the open screen picks up new
        // threads.
        await(() -> rows(centre).getAdapter().getItemCount() == 3);
        assertEquals("Event tonight", text(centre, 0, R.id.message_text));

        // After the newer thread arrives the order is that thread, the system thread, then the
        // host's, so position 2 is the host.
        row(centre, 2).performClick();
        Intent thread = nextStarted();
        assertEquals(MessageListActivity.class.getName(), thread.getComponent().getClassName());
        // The thread intent carries the other side's uid as "id" and its userName as "title".
        assertEquals(host.uid, thread.getIntExtra("id", 0));
        assertEquals("Host", thread.getStringExtra("title"));
    }

    @Test
    public void systemThreadShowsItsMessagesOpensLinksAndDeletesAll() throws Exception {
        // The system thread gets two messages in a known order; the extra message from 1001 must
        // not appear in it.
        BackendState state = server.state();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Welcome", null);
        later();
        state.messages().deliver(me.getUid(), SYSTEM, "System", null, "Level 2", "https://roomapp.example/h5/mylevel");
        state.messages().deliver(me.getUid(), 1001, "Official", null, "Event tonight", null);

        // The keys uid, title and pic are the arguments the thread route takes, with an empty
        // picture.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SYSTEM);
        params.put("title", "System");
        params.put("pic", "");
        fromDart("/app/message/list", params);
        MessageListActivity thread = open(MessageListActivity.class);
        assertEquals("System", thread.getTitle().toString());
        // Only the system thread's two messages are listed, and Welcome sits first because it is
        // the older one.
        assertEquals(2, rows(thread).getAdapter().getItemCount());
        assertEquals("Welcome", text(thread, 0, R.id.message_text));

        // Welcome has no link, so clicking it starts nothing. The second message has a url and
        // opens WebViewActivity with that url.
        row(thread, 0).performClick();
        assertNull(nextStarted());
        row(thread, 1).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://roomapp.example/h5/mylevel", web.getStringExtra("url"));

        // Deleting all clears the screen and the server's system thread. The other thread
        // survives, so the thread count drops to 1.
        shadowOf(thread).clickMenuItem(R.id.action_delete_all);
        await(() -> rows(thread).getAdapter().getItemCount() == 0);
        assertTrue(state.messages().messages(me.getUid(), SYSTEM).isEmpty());
        assertEquals(1, state.messages().threads(me.getUid()).size());
    }

    @Test
    public void messageReachesFollowersOnceADay() {
        BackendState state = server.state();
        BackendState.Account fan = state.createGuest();
        BackendState.Account stranger = state.createGuest();
        // Only the fan follows me; the stranger checks that non-followers get nothing.
        state.follow(fan.uid, me.getUid());
        state.addSensitiveWord("badword");
        // The refresh is blocked on so that the filter already knows the new word when the send
        // screen checks input.
        component().rootStore().dispatch(new SensitiveWordsReducer.RefreshAsyncAction(component().liveDataManager())).blockingSubscribe();

        fromDart("/app/message/send", null);
        MessageSendActivity send = open(MessageSendActivity.class);
        EditText input = send.findViewById(R.id.input_msg);
        // A blank message and one holding the word in other letter case are both tried; neither
        // may reach the server.
        input.setText("   ");
        send.onClick(send.findViewById(R.id.send));
        input.setText("a BadWord here");
        send.onClick(send.findViewById(R.id.send));
        assertEquals(View.GONE, send.findViewById(R.id.input_hint).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any queued send run before the request count is read.
        assertEquals(0, server.hits("POST", "/live/follower/message"));

        // The padding is trimmed before sending, as the text stored for the fan shows.
        input.setText("  See you tonight ");
        send.onClick(send.findViewById(R.id.send));
        await(send::isFinishing);
        assertEquals("See you tonight", state.messages().messages(fan.uid, me.getUid()).get(0).text);
        assertTrue(state.messages().threads(stranger.uid).isEmpty());
        // The stored send time is what limits the route to one send per day.
        assertTrue(DateUtil.isToday(component().preferencesManager().getSendFollowerMsgTime()));

        // A second route the same day opens no screen and only shows the already-sent toast.
        fromDart("/app/message/send", null);
        assertNull(nextStarted());
        assertEquals(app.getString(R.string.live_message_send_already_sent), ShadowToast.getTextOfLatestToast());
        // The data layer is called directly so that the server's own limit is tested, apart from
        // the local check: it answers 101 and the fan still has one message.
        TestObserver<Result<Void>> again = component().dataManager().sendFollowerMessage("Once more").test();
        again.awaitTerminalEvent();
        assertEquals(101, again.values().get(0).getCode());
        assertEquals(1, state.messages().messages(fan.uid, me.getUid()).size());
    }

    @Test
    public void aRefusedMessageStaysOnTheScreenAndIsNotShownAsSent() {
        fromDart("/app/message/send", null);
        MessageSendActivity send = open(MessageSendActivity.class);
        EditText input = send.findViewById(R.id.input_msg);
        input.setText("See you tonight");
        // The session ends only on the server, so the app still tries to send.
        server.state().signOut(); // the session ended on the server: the send is refused with 401
        // The count is taken before the click so the await can tell a new toast from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        send.onClick(send.findViewById(R.id.send));
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(app.getString(R.string.live_room_action_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(!send.isFinishing() && input.getText().toString().equals("See you tonight"));
        // The send time stays unrecorded, so a retry is not blocked locally and the next attempt
        // reaches the server.
        assertTrue(!DateUtil.isToday(component().preferencesManager().getSendFollowerMsgTime()));

        // Signed in again, but today's message already went out from another phone: 101.
        server.state().signIn(me.getUid());
        // Today's message exists only on the server, so only the server's reply can tell the app
        // it was already sent.
        server.state().messages().sendToFollowers(me.getUid(), "Earlier today");
        send.onClick(send.findViewById(R.id.send));
        await(send::isFinishing);
        assertEquals(app.getString(R.string.live_message_send_already_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directMessagesReachFlutterAndItsDeleteEmptiesTheHistory() {
        // The list is written from whatever thread makes the channel call and read from the test
        // thread.
        List<MethodCall> toDart = new CopyOnWriteArrayList<>();
        // Replaces the Dart side, recording each call the app makes on the navigator channel.
        DartExecutor.shared().setDartHandler(MethodChannelsManager.NAVIGATOR_CHANNEL, (call, result) -> toDart.add(call));
        Robolectric.buildActivity(MainRouterActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // MainRouterActivity starts MainActivity; building that intent brings the main screen up.
        Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        int peerUid = server.state().createGuest().uid;
        List<String> got = new CopyOnWriteArrayList<>();
        // The peer is a second RTM client logged in under the peer guest's uid; it records the
        // text of each message it receives.
        RtmClient peer = RtmClient.createInstance(app, "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { got.add(message.getText()); }
        });
        peer.login("t", String.valueOf(peerUid), null);

        // The system brings LiveService up and hands its binder to LiveManager's connection, as Android does.
        ComponentName service = new ComponentName(app, LiveService.class);
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) connection.onServiceConnected(service, binder);
        // connect_im asks the app to log in to messaging now that LiveService is bound.
        fromDart("connect_im", null);
        // The peer's message goes out once the app is online (the peer's client says when it is unreachable).
        boolean[] delivered = new boolean[1];
        await(() -> {
            // The payload follows the private DM format the app reads: a text content "yo" and the
            // sender's uid.
            peer.sendMessageToPeer(String.valueOf(me.getUid()), peer.createMessage("{\"message_type\":\"CB:Private:Dm\","
                    + "\"content\":{\"type\":\"TxtMsg\",\"text\":\"yo\"},\"sender\":{\"uid\":" + peerUid + "}}"), new ResultCallback<Void>() {
                @Override public void onSuccess(Void ignored) { delivered[0] = true; }
                @Override public void onFailure(ErrorInfo error) { }
            });
            shadowOf(Looper.getMainLooper()).idle();
            return delivered[0];
        });
        // The app forwards the incoming DM to Flutter as /flutter/dm/message, with the message as
        // its json argument.
        await(() -> last(toDart, "/flutter/dm/message") != null);
        assertTrue(last(toDart, "/flutter/dm/message").contains("\"text\":\"yo\""));
        // The arguments send_dm_message takes: the text, a relation of 0 and json naming the
        // peer's uid.
        Map<String, Object> dm = new HashMap<>();
        dm.put("txt", "hey");
        dm.put("relation", 0);
        dm.put("json", "{\"uid\":" + peerUid + "}");
        fromDart("send_dm_message", dm);
        // The peer receives exactly the one message sent to it.
        await(() -> got.size() == 1);

        // History is requested from LiveManager directly and comes back to Flutter as
        // /flutter/dm/history.
        component().liveManager().getHistoryDMMessage(peerUid, 0, 20);
        await(() -> last(toDart, "/flutter/dm/history") != null);
        String history = last(toDart, "/flutter/dm/history");
        assertTrue(history.contains("\"text\":\"hey\"") && history.contains("\"text\":\"yo\""));
        Map<String, Object> page = new HashMap<>();
        page.put("json", history);
        // The history page that was just received is handed back as the set of messages to delete.
        fromDart("delete_dm_history_message", page);
        // Clearing makes last see only the reply to the next request.
        toDart.clear();
        component().liveManager().getHistoryDMMessage(peerUid, 0, 20);
        await(() -> last(toDart, "/flutter/dm/history") != null);
        assertEquals("{\"messages\":[]}", last(toDart, "/flutter/dm/history"));
        // Deleting local history sends nothing more to the peer.
        assertEquals(1, got.size());
    }

    /** The json of the last call of that method the app made to Flutter, or null. */
    private static String last(List<MethodCall> toDart, String method) {
        String json = null;
        // Every matching call overwrites json, so the result is the newest call's json argument.
        for (MethodCall call : toDart) if (call.method.equals(method)) json = call.argument("json");
        return json;
    }
}
