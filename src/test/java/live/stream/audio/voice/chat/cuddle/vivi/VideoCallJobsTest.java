/*
 * Runs the video call and match flows against the in-process backend shared with WalletJobsTest.
 * The test changes the server's video state for the other party (invite, accept, finish, match
 * invite, random join) and waits for the app to react by starting activities. It then builds those
 * activities from the captured intents. Setup before each test signs in, clears any call and
 * coins, and creates a fresh guest as the other party. The chat room helper swaps RxJava's
 * computation scheduler for a TestScheduler, so the per-minute billing clock only moves when a
 * test advances it.
 */
package live.stream.audio.voice.chat.cuddle.vivi;

import static live.stream.audio.voice.chat.cuddle.ui.coin.WalletJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import com.android.billingclient.api.BillingStandIn;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.BackendVideo;
import live.stream.audio.voice.chat.cuddle.data.event.VideoMatchStateEvent;
import live.stream.audio.voice.chat.cuddle.data.model.Result;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.coin.WalletJobsTest;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Video calls and matches: the other side acts through the server, whose
 * video_call documents drive the app's screens.
 */
@RunWith(HostTestRunner.class)
public class VideoCallJobsTest {

    /**
     * One server for the whole class, started before any test and shared by all of them.
     */
    private static BackendServer server;
    /**
     * The server's mutable state, used both to arrange each scenario and to check its effect.
     */
    private BackendState state;
    /**
     * The signed-in user's uid, read from the app's own account store after sign-in.
     */
    private int uid;
    /**
     * Uid of a guest created fresh for each test to act as the other side of calls.
     */
    private int other;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = WalletJobsTest.server();
    }

    @Before
    public void signIn() {
        WalletJobsTest.signedIn(server);
        state = server.state();
        uid = ApplicationHolder.getComponent().rootStore().getAccount().getUid();
        // Ends any call an earlier test left for this user and spends the whole balance, so each
        // test starts without a call and at zero coins.
        state.video().finish(uid, "test");
        if (state.account(uid).coins > 0) state.spendCoins(uid, state.account(uid).coins);
        BackendState.Account account = state.createGuest();
        account.userName = "Other";
        other = account.uid;
    }

    /**
     * Takes and removes the next intent queued on the application.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Drains started intents until one targets the given class; any others taken along the way are
     * dropped. The one-element array carries the match out of the lambda, which can only capture
     * effectively final locals.
     */
    private static Intent awaitStarted(String type) {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = nextStarted();
            if (next != null && type.equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * Finds a dialog fragment by tag; null while it has not been added.
     */
    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void callWithoutCoinsIsRefusedWithThePriceAndWithCoinsRingsTheCallScreen() {
        // With zero coins the invite answers code 205 with the call price as its message, and the
        // server records no call.
        Result<FirestoreVideoCall> refused = ApplicationHolder.getComponent().liveDataManager()
                .inviteVideoChat(String.valueOf(other), "profile", 0).blockingFirst();
        assertEquals(205, refused.getCode());
        assertEquals(String.valueOf(BackendVideo.CALL_PRICE), refused.getMsg());
        assertNull(state.video().call(uid));

        // With 100 coins the same invite succeeds with code 0, and the app rings the call screen
        // carrying the same vid.
        state.addCoins(uid, 100);
        Result<FirestoreVideoCall> invited = ApplicationHolder.getComponent().liveDataManager()
                .inviteVideoChat(String.valueOf(other), "profile", 0).blockingFirst();
        assertEquals(0, invited.getCode());
        Intent call = awaitStarted(VideoCallActivity.class.getName());
        assertEquals(invited.getData().getVid(), ((FirestoreVideoCall) call.getSerializableExtra("videoCall")).getVid());
    }

    @Test
    public void callToABlockerOrABusyUserIsRefused() {
        state.addCoins(uid, 100);
        // While Other blocks the user, the invite returns 1003.
        state.relate(other, "block", uid, true);
        assertEquals(1003, ApplicationHolder.getComponent().liveDataManager()
                .inviteVideoChat(String.valueOf(other), "profile", 0).blockingFirst().getCode());
        state.relate(other, "block", uid, false);
        // A third guest with coins already calling Other makes Other busy, reported as 2020.
        // Finishing Other's call afterwards leaves no call behind.
        BackendState.Account third = state.createGuest();
        state.addCoins(third.uid, 100);
        state.video().invite(third.uid, other);
        assertEquals(2020, ApplicationHolder.getComponent().liveDataManager()
                .inviteVideoChat(String.valueOf(other), "profile", 0).blockingFirst().getCode());
        state.video().finish(other, "test");
    }

    /**
     * The user calls Other, who accepts: the chat room the app opens (the host binds LiveService;
     * the per-minute clock is the test's, started at the first minute).
     */
    private VideoChatActivity acceptedCallsChatRoom(TestScheduler minutes) {
        // Outgoing call: the ringing screen must show its VideoCallFragment before Other accepts,
        // and the accept both starts the chat room and finishes the ringing screen.
        state.addCoins(uid, 100);
        state.video().invite(uid, other);
        VideoCallActivity ringing = Robolectric.buildActivity(VideoCallActivity.class,
                awaitStarted(VideoCallActivity.class.getName())).setup().get();
        await(() -> dialog(ringing, "VideoCallFragment") != null);

        state.video().accept(other);
        Intent chat = awaitStarted(VideoChatActivity.class.getName());
        await(ringing::isFinishing);

        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, LiveService.class);
        // Robolectric does not connect bound services by itself, so a created LiveService's binder
        // is handed to every connection the app has bound.
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) connection.onServiceConnected(service, binder);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Every computation scheduler asked for while the room is set up is the test's
        // TestScheduler. The handler is reset in finally, so later code gets the real scheduler
        // again even if setup throws.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> minutes);
        try {
            VideoChatActivity room = Robolectric.buildActivity(VideoChatActivity.class, chat).setup().get();
            // Runs the actions due at the scheduler's current time without advancing it, which
            // charges the first minute.
            minutes.triggerActions();
            return room;
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void acceptedCallOpensTheChatRoomWhichShowsBothVideosPaysEachMinuteAndHangsUp() throws Exception {
        VideoChatActivity room = acceptedCallsChatRoom(new TestScheduler());
        // After the first minute the user has 100 minus CALL_PRICE coins, and Other has been
        // credited the same amount as diamonds.
        await(() -> state.account(uid).coins == 100 - BackendVideo.CALL_PRICE);
        assertEquals(BackendVideo.CALL_PRICE, state.account(other).diamonds);
        // Waits until the server's call record has reported set to "1".
        await(() -> "1".equals(state.video().call(uid).reported));
        // The local video is added to flLocal as a SurfaceView.
        assertTrue(((ViewGroup) room.findViewById(R.id.flLocal)).getChildAt(0) instanceof SurfaceView);
        // The other side's device joins the call's room.
        RtcEngine.create(room, "other", new IRtcEngineEventHandler() { })
                .joinChannel(null, room.getIntent().getStringExtra("roomId"), "", other);
        await(() -> ((ViewGroup) room.findViewById(R.id.flRemote)).getChildAt(0) instanceof SurfaceView);

        // Hanging up removes the user's call on the server and finishes the room.
        room.findViewById(R.id.ivHangUp).performClick();
        await(() -> state.video().call(uid) == null);
        assertTrue(room.isFinishing());
    }

    @Test
    public void aMinuteTheBalanceDoesNotCoverEndsTheCallWithTheBalanceShown() {
        TestScheduler minutes = new TestScheduler();
        VideoChatActivity room = acceptedCallsChatRoom(minutes);
        await(() -> state.account(uid).coins == 100 - BackendVideo.CALL_PRICE);
        // One more minute makes the next charge due. The tip's 40 equals 100 minus CALL_PRICE only
        // while the price is 60, and the server's call must be gone afterwards.
        minutes.advanceTimeBy(60, TimeUnit.SECONDS);
        // The tip lives in the child fragment manager of the room fragment tagged
        // tag_room_fragment, not in the activity's own manager.
        FragmentManager screens = room.getSupportFragmentManager().findFragmentByTag("tag_room_fragment").getChildFragmentManager();
        await(() -> screens.findFragmentByTag("TipsDialogFragment") != null);
        DialogFragment tip = (DialogFragment) screens.findFragmentByTag("TipsDialogFragment");
        assertEquals("You have 40 coins", ((TextView) tip.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertNull(state.video().call(uid));
    }

    @Test
    public void afterTheOtherSideLeavesNoMoreMinutesArePaid() {
        TestScheduler minutes = new TestScheduler();
        VideoChatActivity room = acceptedCallsChatRoom(minutes);
        await(() -> state.account(uid).coins == 100 - BackendVideo.CALL_PRICE);
        // Other ends the call; the tip appearing shows the room has seen it end.
        state.video().finish(other, "end");
        FragmentManager screens = room.getSupportFragmentManager().findFragmentByTag("tag_room_fragment").getChildFragmentManager();
        await(() -> screens.findFragmentByTag("TipsDialogFragment") != null);
        // Counts fee POSTs at that point, then moves the clock three minutes; an unchanged count
        // means no minute was charged after the end.
        int fees = server.hits("POST", "/video/time/fee/spend");
        minutes.advanceTimeBy(3, TimeUnit.MINUTES);
        assertEquals("fee payments after the call ended", fees, server.hits("POST", "/video/time/fee/spend"));
    }

    @Test
    public void incomingCallRingsAndAcceptOpensTheChatRoom() {
        // Incoming call: Other, who has coins, calls the user.
        state.addCoins(other, 100);
        state.video().invite(other, uid);
        VideoCallActivity ringing = Robolectric.buildActivity(VideoCallActivity.class,
                awaitStarted(VideoCallActivity.class.getName())).setup().get();
        // The fragment exists before its dialog is created, so both are awaited before the tap.
        await(() -> dialog(ringing, "VideoCallFragment") != null && dialog(ringing, "VideoCallFragment").getDialog() != null);
        dialog(ringing, "VideoCallFragment").getDialog().findViewById(R.id.ivAccept).performClick();
        // Accepting marks the server's call connected and starts the chat room; finishing Other's
        // call afterwards cleans up.
        await(() -> state.video().call(uid).connected);
        awaitStarted(VideoChatActivity.class.getName());
        state.video().finish(other, "test");
    }

    @Test
    public void matchScreenRejectEndsTheMatchForBothSides() {
        // This side is in at once (its coins cover a minute); the partner still has to recharge.
        state.addCoins(uid, 100);
        // Other sends a match invite; rejecting on the match screen clears Other's call and
        // finishes the screen.
        state.video().matchInvite(other, uid);
        MatchVideoActivity match = Robolectric.buildActivity(MatchVideoActivity.class,
                awaitStarted(MatchVideoActivity.class.getName())).setup().get();
        match.findViewById(R.id.ivReject).performClick();
        await(() -> state.video().call(other) == null);
        await(match::isFinishing);
    }

    @Test
    public void matchWithoutCoinsOffersDiscountedCoinsAndClosingTheOfferCancels() {
        // Only Other has coins, so the user is the side without them.
        state.addCoins(other, 100);
        state.video().matchInvite(other, uid);
        MatchVideoActivity match = Robolectric.buildActivity(MatchVideoActivity.class,
                awaitStarted(MatchVideoActivity.class.getName())).setup().get();
        // The match call arrives with autoAccept set.
        assertTrue(((FirestoreVideoCall) match.getIntent().getSerializableExtra("video_call")).getAutoAccept());
        // Advancing the main looper five seconds lets the delayed discount offer appear; closing
        // it removes Other's call on the server.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        DialogFragment offer = dialog(match, "DiscountProductFragment");
        assertNotNull(offer);
        offer.getDialog().findViewById(R.id.ivClose).performClick();
        await(() -> state.video().call(other) == null);
    }

    @Test
    public void matchWithoutCoinsOffersTheConfiguredPacksAndABoughtOneLetsTheUserIn() {
        state.addCoins(other, 100);
        state.video().matchInvite(other, uid);
        MatchVideoActivity match = Robolectric.buildActivity(MatchVideoActivity.class,
                awaitStarted(MatchVideoActivity.class.getName())).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        DialogFragment offer = dialog(match, "DiscountProductFragment");
        // The pack amounts load asynchronously, so the popular amount is awaited before the
        // special one is read.
        await(() -> "550".equals(text(offer, R.id.tvPopularAmount)));
        assertEquals("1200", text(offer, R.id.tvSpecialAmount));

        BillingStandIn.approveNextPurchase("live_coin_1200");
        offer.getDialog().findViewById(R.id.clSpecialOffer).performClick();
        await(() -> offer.getChildFragmentManager().findFragmentByTag("recharged success") != null);
        assertEquals(1200, state.account(uid).coins);
        DialogFragment success = (DialogFragment) offer.getChildFragmentManager().findFragmentByTag("recharged success");
        success.getDialog().findViewById(R.id.btn).performClick();
        await(() -> state.video().call(uid) != null && state.video().call(uid).connected);
    }

    /**
     * Reads the text of a TextView inside a dialog fragment's dialog.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void randomMatchWaitsForAPartnerThenOpensTheMatchScreen() {
        // The match hall is reached through the debug screen's button, and the hall's random match
        // button starts the waiting screen.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        debug.findViewById(R.id.btn_debug_match_hall).performClick();
        MatchHallActivity hall = Robolectric.buildActivity(MatchHallActivity.class,
                shadowOf(debug).getNextStartedActivity()).setup().get();
        hall.findViewById(R.id.btn_randomMatch).performClick();
        RandomMatchActivity waiting = Robolectric.buildActivity(RandomMatchActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
        // randomJoin is retried until Other is paired; a RuntimeException from it counts as not
        // paired yet and the polling goes on.
        await(() -> {
            try {
                state.video().randomJoin(other);
                return state.video().call(other) != null;
            } catch (RuntimeException alreadyWaiting) {
                return false;
            }
        });
        // The pairing is a TYPE_MATCH call; the app opens the match screen and finishes the
        // waiting screen.
        assertEquals(BackendVideo.TYPE_MATCH, state.video().call(uid).type);
        awaitStarted(MatchVideoActivity.class.getName());
        await(waiting::isFinishing);
    }

    @Test
    public void notEnoughMoneyTipsOpenTheWallet() {
        // A TIPS_NOT_ENOUGH_MONEY event opens the tips activity. Tapping llOk finishes it and
        // starts the Flutter container at /wallet/coins.
        AppRouter.openVideoTips(new VideoMatchStateEvent("TIPS_NOT_ENOUGH_MONEY", ""));
        TipsDialogActivity tips = Robolectric.buildActivity(TipsDialogActivity.class,
                awaitStarted(TipsDialogActivity.class.getName())).setup().get();
        DialogFragment dialog = dialog(tips, "TipsDialogFragment");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.llOk).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tips.isFinishing());
        Intent wallet = shadowOf(tips).getNextStartedActivity();
        assertEquals("/wallet/coins", wallet.getStringExtra(BoostFlutterActivity.EXTRA_URL));
    }
}
