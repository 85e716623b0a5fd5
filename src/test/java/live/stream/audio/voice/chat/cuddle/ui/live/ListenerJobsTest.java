/*
 * Drives a listener through live-room screens under Robolectric against the backend replacement
 * that the login base class provides as `server`, along with guestLogin, signIn, await,
 * nextStarted and component. Each test makes a host account and room on the server, lets the app
 * sign in, opens LiveActivity with the intent AppRouter started, and waits until the page, the
 * server's member list and LiveManager's joined room all agree. The LiveService binder goes to
 * every bound connection before each test and again while waiting for a join, because LiveManager
 * can bind again later; `served` ensures no connection is told twice. Some tests put the host into
 * the room's RTM channel, both to send messages to the listener and to collect what the listener's
 * app sends, and hostLeaves releases that client after each test.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import live.stream.audio.voice.chat.cuddle.ui.widget.barrage.BarrageView2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * A listener in a live room: keep or exit, reward coins, follow, the barrage, a locked or explicit
 * room, the level-up congratulation, from /live/room.
 */
@RunWith(HostTestRunner.class)
public class ListenerJobsTest extends LoginTestBase {

    /** The system brings LiveService up and hands its binder to LiveManager's connections, as Android does. */
    @Before
    public void hostBindsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        serviceComponent = new ComponentName(app, LiveService.class);
        // A real LiveService is created and its onBind(null) result becomes the one binder that
        // every connection in this test is given.
        serviceBinder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        // Registering the binder makes bindService calls for this component resolve to it from now
        // on.
        shadowOf(app).setComponentNameAndServiceForBindService(serviceComponent, serviceBinder);
        // The set is static and outlives a test, so it is emptied before this test's connections
        // are served.
        served.clear();
        // Idling first lets binds that were posted to the main looper actually happen, so they
        // appear among the bound connections served next.
        ShadowLooper.idleMainLooper();
        serveNewConnections();
    }

    /**
     * Both are static so the static helpers, and the waits in enteredRoom and the password test,
     * can serve connections that appear mid-test.
     */
    private static ComponentName serviceComponent;
    private static IBinder serviceBinder;
    private static final java.util.Set<ServiceConnection> served = new java.util.HashSet<>();

    /** A connection LiveManager makes later (after a reconnect) gets the binder too, once. */
    private static void serveNewConnections() {
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            // Set.add returns false for a connection already in the set, so each connection gets
            // onServiceConnected exactly once; a fresh one made after a reconnect is the only kind
            // served on later calls.
            if (served.add(connection)) connection.onServiceConnected(serviceComponent, serviceBinder);
        }
    }

    /**
     * The host is a new guest account on the server, renamed, who owns a room titled after him;
     * hostRoom("Amy") gives a room named "Amy's room" whose ownerUid is that account's uid.
     */
    private static BackendRooms.Room hostRoom(String host) {
        BackendState.Account account = server.state().createGuest();
        account.userName = host;
        return server.state().rooms().openRoom(account.uid, host + "'s room");
    }

    /** Opens the room as links and banners do (AppRouter.openLiveRoom) and waits until the listener is in. */
    private static LiveActivity enteredRoom(BackendRooms.Room room, int uid) {
        AppRouter.openLiveRoom(room.id, "test");
        // nextStarted takes the intent AppRouter asked the shadow application to start; the
        // activity is then built from it by hand, because Robolectric records starts but does not
        // run them.
        Intent started = nextStarted();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        // setup() carries the activity through create, start and resume, so its fragments get
        // attached.
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        // The waits run in this order: a visible page, then membership on the server, then
        // LiveManager reporting the room as joined.
        await(() -> page(screen) != null && page(screen).getView() != null);
        await(() -> server.state().roomMembers(room.id).contains(uid));
        await(() -> {
            // Serving inside the condition covers a connection LiveManager makes while joining;
            // without it getJoinedRoom could stay unset until the timeout.
            serveNewConnections();
            return room.id.equals(component().liveManager().getJoinedRoom());
        });
        return screen;
    }

    private static LiveFragment page(LiveActivity screen) {
        // Each top-level fragment is searched through its child manager and then through the
        // manager it belongs to, which also finds a LiveFragment sitting at top level; the result
        // is null while no page exists, for example before a locked room accepts its password.
        for (Fragment pager : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
            for (Fragment fragment : pager.getParentFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
        }
        return null;
    }

    private static View view(LiveActivity screen, int id) {
        // requireView throws when the page has no view and a null page fails here, so callers wait
        // for the page's view first, as enteredRoom does.
        return page(screen).requireView().findViewById(id);
    }

    /** The host, in the room's chat channel through the RTM replacement, as his app would be. */
    private static RtmChannel hostInChannel(BackendRooms.Room room, List<String> heard) {
        // A second RTM client acting as the host; messages sent to him directly and those in the
        // channel both land in the one list the test reads.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { heard.add(message.getText()); }
        });
        // Logging in with the owner's uid as the user id lets the listener's app address the host
        // and see his messages as coming from the owner.
        client.login(null, String.valueOf(room.ownerUid), null);
        RtmChannel channel = client.createChannel(room.id, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { heard.add(message.getText()); }
            @Override public void onMemberJoined(RtmChannelMember member) { }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        channel.join(null);
        // Kept so the test can build and send messages as the host and so hostLeaves can release
        // it; a later call replaces the earlier client.
        hostClient = client;
        return channel;
    }

    private static RtmClient hostClient;

    /** The host's app goes away with the test (the next server hands out the same uids and room ids). */
    @org.junit.After
    public void hostLeaves() {
        // Releasing here keeps this test's host client out of the next test, whose fresh server
        // can hand out the same ids.
        if (hostClient != null) hostClient.release();
        hostClient = null;
    }

    private static String textOf(View view) {
        // A TextView gives its own text; a ViewGroup gives its children's text, recursively, each
        // followed by a newline; any other view gives "". A row holding TextViews "Gil" and "hi"
        // yields "Gil\nhi\n".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(textOf(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return text.toString();
    }

    @Test
    public void backOffersKeepWhichLeavesTheScreenButStaysInTheRoom() {
        BackendRooms.Room room = hostRoom("Amy");
        int uid = guestLogin().getUid();
        LiveActivity screen = enteredRoom(room, uid);

        // Back must open the "keep" sheet inside the page's child fragment manager rather than
        // finish the screen, which is what the next three assertions check.
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        Fragment keep = page(screen).getChildFragmentManager().findFragmentByTag("keep");
        assertTrue(keep instanceof LiveKeepFragment);
        assertFalse(screen.isFinishing());
        keep.requireView().findViewById(R.id.keep).performClick();
        ShadowLooper.idleMainLooper();

        // After keep, the screen finishes while both LiveManager and the server still count the
        // listener in the room.
        assertTrue(screen.isFinishing());
        assertEquals(room.id, component().liveManager().getJoinedRoom());
        assertTrue(server.state().roomMembers(room.id).contains(uid));
    }

    @Test
    public void exitFromTheBackSheetLeavesTheRoom() {
        BackendRooms.Room room = hostRoom("Ben");
        int uid = guestLogin().getUid();
        LiveActivity screen = enteredRoom(room, uid);
        // Mode 0 is private mode; "play_time_start" being positive shows that entering the room
        // recorded when listening began.
        android.content.SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("app.rater", 0);
        long entered = rater.getLong("play_time_start", 0);
        assertTrue(entered > 0);
        // Waiting until the clock passes the recorded start makes the listened time positive; at
        // equal times the final assertion could see 0.
        await(() -> System.currentTimeMillis() > entered);

        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        page(screen).getChildFragmentManager().findFragmentByTag("keep").requireView().findViewById(R.id.exit).performClick();

        assertTrue(screen.isFinishing());
        await(() -> !server.state().roomMembers(room.id).contains(uid));
        // The time he listened counts toward the rater.
        assertTrue(rater.getLong("all_play_time_audience", 0) > 0);
    }

    @Test
    public void theListeningRewardIsClaimedOnceShownAndCountedInTheBalance() {
        // Every reward claim on the server is worth 5 coins from here on, so balances of 5 below
        // mean exactly one claim.
        server.state().rooms().rewardCoins = 5;
        BackendRooms.Room room = hostRoom("Cal");
        int uid = guestLogin().getUid();
        LiveActivity screen = enteredRoom(room, uid);

        // The dialog appears only after the claim, so the server balance can be checked right
        // away.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("reward coin") != null);
        assertEquals(5, server.state().account(uid).coins);
        RewardCoinDialog dialog = (RewardCoinDialog) screen.getSupportFragmentManager().findFragmentByTag("reward coin");
        // The clock moves one second so the OK tap is not dropped as too close to the previous
        // one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.requireView().findViewById(R.id.ok).performClick();
        await(() -> component().rootStore().liveBalance().getBalance() != null
                && component().rootStore().liveBalance().getBalance().getCoinBalance() == 5);

        // Entering a second room must not claim again: the server counts one POST to the reward
        // endpoint and the balance stays 5.
        enteredRoom(hostRoom("Dan"), uid);
        assertEquals(1, server.hits("POST", "/live/reward/coin"));
        assertEquals(5, server.state().account(uid).coins);
    }

    @Test
    public void aSignedInListenerFollowsTheHostAndTheRoomHearsIt() {
        BackendRooms.Room room = hostRoom("Eli");
        // A signed-in account is used because a guest's follow tap does not follow, as the guest
        // test in LiveRoomJobsTest shows.
        int uid = signIn(R.id.dialog_fl_google, "fay@example.com").getUid();
        LiveActivity screen = enteredRoom(room, uid);
        List<String> heard = new CopyOnWriteArrayList<>();
        // The host joins the channel only after the listener is in, so the follow notice is the
        // message looked for.
        hostInChannel(room, heard);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view(screen, R.id.follow).performClick();

        // Three separate effects of one tap are awaited: the follow relation on the server, the
        // button reading "Following", and a "CB:Chatroom:Follow" message reaching the host.
        await(() -> server.state().related(uid, "follow", room.ownerUid));
        await(() -> "Following".contentEquals(((TextView) view(screen, R.id.follow)).getText()));
        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Follow")));
    }

    /** Lays the chat out and counts its rows that show [text]. */
    private static long chatRows(LiveActivity screen, String text) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(screen, R.id.msg_list);
        // measure(0, 0) uses an unspecified size, and the explicit 1000×4000 layout makes the
        // RecyclerView bind rows up to that height; only rows laid out count, so rows past 4000 px
        // are missed.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return java.util.stream.IntStream.range(0, list.getChildCount()).filter(i -> textOf(list.getChildAt(i)).contains(text)).count();
    }

    @Test
    public void eachFlyCommentSentInTheRoomCrossesTheBarrageAndShowsOnceInTheChat() {
        BackendRooms.Room room = hostRoom("Gil");
        // Another live room: the pager holds its page beside this one, with a barrage of its own.
        hostRoom("Hal");
        // The listener joins the first room, while the second exists so the pager holds a
        // neighbouring page with its own barrage.
        LiveActivity screen = enteredRoom(room, guestLogin().getUid());
        // The host's own received messages are not read here, so a throwaway list is passed.
        RtmChannel host = hostInChannel(room, new CopyOnWriteArrayList<>());
        List<String> crossed = new CopyOnWriteArrayList<>();
        ((BarrageView2) view(screen, R.id.barrage_view)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // Each view added to this page's barrage is recorded by its text, so the wait below
            // sees only comments crossing this room's barrage.
            @Override public void onChildViewAdded(View parent, View child) { crossed.add(textOf(child)); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });

        // Each fly comment is a channel message carrying the room id, count, text, comment type
        // and the sender's uid, name and level.
        for (String text : new String[] {"welcome all", "glad you came"}) {
            host.sendMessage(hostClient.createMessage("{\"message_type\":\"CB:Chatroom:FlyComment\",\"rid\":\"" + room.id
                    + "\",\"count\":1,\"text\":\"" + text + "\",\"comment_type\":1,\"sender\":{\"uid\":" + room.ownerUid
                    + ",\"name\":\"Gil\",\"user_level\":3}}"), null);
        }

        // Seeing the second comment cross with the sender's name shows the messages were handled
        // in this room's barrage.
        await(() -> crossed.stream().anyMatch(text -> text.contains("glad you came") && text.contains("Gil")));
        await(() -> chatRows(screen, "welcome all") >= 1 && chatRows(screen, "glad you came") >= 1);
        // One further second of wall time lets a late duplicate reach the chat before the exact
        // counts of one are checked.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(1, chatRows(screen, "welcome all"));
        assertEquals(1, chatRows(screen, "glad you came"));
    }

    @Test
    public void aRoomScreenKeptInTheBackgroundLetsItsBarrageGo() {
        BackendRooms.Room room = hostRoom("Ida");
        int uid = guestLogin().getUid();
        // The controller is kept, unlike in enteredRoom, so the activity can be paused, stopped
        // and destroyed at the end.
        AppRouter.openLiveRoom(room.id, "test");
        org.robolectric.android.controller.ActivityController<LiveActivity> controller =
                Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup();
        await(() -> page(controller.get()) != null && page(controller.get()).getView() != null);
        await(() -> server.state().roomMembers(room.id).contains(uid));
        // A weak reference lets the test see whether anything still holds the barrage fragment
        // once the screen is gone.
        java.lang.ref.WeakReference<Fragment> barrage =
                new java.lang.ref.WeakReference<>(page(controller.get()).getChildFragmentManager().findFragmentById(R.id.barrage_layout));
        assertTrue(barrage.get() instanceof BarrageFragment);

        controller.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        page(controller.get()).getChildFragmentManager().findFragmentByTag("keep").requireView().findViewById(R.id.keep).performClick();
        ShadowLooper.idleMainLooper();
        // The room stays joined through keep, but the screen itself is destroyed here.
        controller.pause().stop().destroy();

        // Up to 20 rounds of GC with the looper idled between, stopping as soon as the reference
        // clears; a fragment still held after that fails the assertion.
        for (int i = 0; i < 20 && barrage.get() != null; i++) {
            System.gc();
            ShadowLooper.idleMainLooper();
        }
        assertNull(barrage.get());
    }

    /** Lays a view tree out and taps the first row of the first list in it whose text holds [label] (any row when null). */
    private static boolean tapIn(View root, String label) {
        // Width is exactly 1000 and height at most 3000, then the view is laid out at its measured
        // height so lists bind their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        // Only a RecyclerView's own rows are matched; other groups are searched depth first, and
        // the first match anywhere is tapped and ends the search. With a null label the first row
        // of the first list found is tapped; false means no list row matched.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (label == null || textOf(list.getChildAt(i)).contains(label)) {
                    list.getChildAt(i).performClick();
                    ShadowLooper.idleMainLooper();
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapIn(((ViewGroup) root).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    private static void tapMenuItem(LiveActivity screen, String label) {
        // The clock moves once before the menu tap and again before the item tap, so neither tap
        // is dropped as following too closely on the last.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view(screen, R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment menu =
                (androidx.fragment.app.DialogFragment) page(screen).getChildFragmentManager().findFragmentByTag("room menu");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(tapIn(menu.getDialog().findViewById(R.id.live_bottom_menu_rv), label));
    }

    @Test
    public void onTheHostsLineTheListenerSendsAFreeEmojiFromTheMenu() {
        // An emoji entry on the server whose file name, wave.svga, is what the final wait looks
        // for in the host's channel.
        server.state().rooms().addEmoji(7, "https://emoji.example/wave.svga", 0);
        BackendRooms.Room room = hostRoom("Hana");
        int uid = guestLogin().getUid();
        LiveActivity screen = enteredRoom(room, uid);
        List<String> heard = new CopyOnWriteArrayList<>();
        hostInChannel(room, heard);
        // The menu can offer emojis only after the app's settings hold them, so this waits before
        // going on the line.
        await(() -> !component().rootStore().getFirestoreSettings().getEmojis().isEmpty());

        tapMenuItem(screen, "Call in");
        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Call")));
        String request = heard.stream().filter(text -> text.contains("CB:Chatroom:Call")).findFirst().get();
        // The whole message matches the pattern, so replaceAll leaves only the captured call_id
        // value; a message with no call_id would stay unchanged.
        String callId = request.replaceAll(".*\"call_id\":\"([^\"]+)\".*", "$1");
        // The host's reply to this call, sent to the listener's uid as a peer message and carrying
        // the same call_id.
        hostClient.sendMessageToPeer(String.valueOf(uid), hostClient.createMessage("{\"message_type\":\"CB:Chatroom:Call\",\"status\":2,\"room_id\":\""
                + room.id + "\",\"call_id\":\"" + callId + "\",\"sender\":{\"uid\":" + room.ownerUid + "}}"), null);
        // On the line, the call panel offers mute.
        await(() -> page(screen).getChildFragmentManager().findFragmentById(R.id.top_layout).requireView().findViewById(R.id.mute).isEnabled());

        tapMenuItem(screen, "Emoji");
        androidx.fragment.app.DialogFragment emojis =
                (androidx.fragment.app.DialogFragment) page(screen).getChildFragmentManager().findFragmentByTag("emoji");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The emoji sheet's first list row is tapped, whichever emoji it holds.
        assertTrue(tapIn(emojis.getDialog().getWindow().getDecorView(), null));

        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Emoji") && text.contains("wave.svga")));
    }

    @Test // a global fly comment from Firestore
    public void tappingAGlobalFlyCommentAsItCrossesOpensItsRoom() {
        BackendRooms.Room room = hostRoom("Ida");
        BackendRooms.Room other = hostRoom("Jon");
        LiveActivity screen = enteredRoom(room, guestLogin().getUid());
        List<String> tapped = new CopyOnWriteArrayList<>();
        ((BarrageView2) view(screen, R.id.barrage_view)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // The listener taps the comment in the same moment it is added to the barrage, while
            // it is crossing.
            @Override public void onChildViewAdded(View parent, View child) {
                if (textOf(child).contains("come and listen")) {
                    child.performClick();
                    tapped.add(textOf(child));
                }
            }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        // Starts recorded earlier are cleared so nextStarted returns the one caused by the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The comment comes from the other room's owner for the other room, so the opened screen
        // must carry that room's id.
        server.state().rooms().publishFlyComment(other.ownerUid, other.id, "come and listen", 3);

        await(() -> !tapped.isEmpty());
        Intent opened = nextStarted();
        assertEquals(LiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(other.id, opened.getStringExtra("roomId"));
    }

    /** A command the Flutter side sends on its method channel, as the host does. */
    private static void fromFlutter(String method) {
        // Delivered as if Dart had sent it on the navigator channel, with no arguments and no
        // reply handler.
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(method, null), null);
    }

    /** Opens the room by id, as links do, without waiting to be let in. */
    private static LiveActivity opened(BackendRooms.Room room) {
        // No waiting for a page or a join, since locked and explicit rooms show a dialog instead.
        AppRouter.openLiveRoom(room.id, "test");
        return Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup().get();
    }

    /** Types a password into the room's password dialog and confirms it. */
    private static void enterPassword(DialogFragment dialog, String password) {
        ((EditText) dialog.requireView().findViewById(R.id.otp_view)).setText(password);
        // The clock moves so the confirm tap counts as a separate tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.requireView().findViewById(R.id.right_btn).performClick();
    }

    @Test
    public void aLockedRoomRefusesAWrongPasswordAndLetsTheRightOneIn() {
        BackendRooms.Room room = hostRoom("Kay");
        // Set directly on the server's room object, so every later entry request checks this
        // password.
        room.privateRoom = true;
        room.password = "1234";
        int uid = guestLogin().getUid();
        LiveActivity screen = opened(room);
        // Waiting for the dialog's view as well, because enterPassword reads views from it.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("input password") != null
                && screen.getSupportFragmentManager().findFragmentByTag("input password").getView() != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("input password");

        // A wrong password shows the "Wrong password" toast, leaves no page and does not add the
        // listener on the server.
        enterPassword(dialog, "9999");
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(page(screen));
        assertFalse(server.state().roomMembers(room.id).contains(uid));

        // The same dialog stays open after the refusal and accepts the correct password.
        enterPassword(dialog, "1234");
        await(() -> page(screen) != null && page(screen).getView() != null);
        await(() -> {
            // Connections made while joining are served here too, just as in enteredRoom.
            serveNewConnections();
            return room.id.equals(component().liveManager().getJoinedRoom());
        });
        assertTrue(server.state().roomMembers(room.id).contains(uid));
    }

    @Test
    public void anExplicitRoomStaysClosedToAMinorAndOpensToAnAdult() {
        BackendRooms.Room room = hostRoom("Lou");
        room.explicit = true;
        int uid = guestLogin().getUid();
        // A birthday fifteen years back, in the compact yyyyMMdd form that BASIC_ISO_DATE gives,
        // so the account is a minor.
        server.state().account(uid).birthday = java.time.LocalDate.now().minusYears(15).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // The app reloads the account only on this command, so the new birthday reaches the store
        // after it.
        fromFlutter("refresh_user_info");
        await(() -> component().rootStore().getAccount().getBirthday() != null);

        LiveActivity minor = opened(room);
        await(() -> minor.getSupportFragmentManager().findFragmentByTag("explicit_dlg") instanceof AdultsOnlyDialog);
        assertNull(page(minor));
        // A direct enter request also gets a non-zero code, so the server refuses the minor and
        // not only the screen.
        assertTrue(component().liveDataManager().enterRoomNew(room.id, null, null, false).blockingFirst().getCode() != 0);
        assertFalse(server.state().roomMembers(room.id).contains(uid));

        // An adult birthday in the same yyyyMMdd form; after the refresh, enteredRoom's own waits
        // show the listener gets in.
        server.state().account(uid).birthday = "19900101";
        fromFlutter("refresh_user_info");
        await(() -> "19900101".equals(component().rootStore().getAccount().getBirthday()));
        enteredRoom(room, uid);
    }

    @Test
    public void theListenersLevelRisingInTheRoomIsCongratulated() {
        BackendRooms.Room room = hostRoom("May");
        int uid = signIn(R.id.dialog_fl_google, "ned@example.com").getUid();
        LiveActivity screen = enteredRoom(room, uid);
        fromFlutter("refresh_level");
        // Level 1 is awaited and no dialog may show yet, so the later dialog is caused by the
        // rise.
        await(() -> component().rootStore().observeUserExperience().blockingFirst().getLevel() == 1);
        assertNull(page(screen).getChildFragmentManager().findFragmentByTag("level up"));

        // The experience added is enough, as the assertion expects, to take the account to level 2
        // once the level is refreshed.
        server.state().addExperience(uid, 150);
        fromFlutter("refresh_level");

        await(() -> page(screen).getChildFragmentManager().findFragmentByTag("level up") instanceof LevelCongratulationDialog
                && page(screen).getChildFragmentManager().findFragmentByTag("level up").getView() != null);
        View dialog = page(screen).getChildFragmentManager().findFragmentByTag("level up").requireView();
        assertEquals("Level 2", ((TextView) dialog.findViewById(R.id.level_view)).getText().toString());
    }
}
