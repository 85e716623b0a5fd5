/*
 * Runs the live room's lucky wheel from start to finish in the host runner, for the host who owns
 * the wheel and for a listener who joins it. Each test sets up accounts, coins, rooms and wheels
 * directly on the in-process backend's state. It then acts through the app's real fragments and
 * dialogs, and checks both the screens and the backend's accounts and wheels. The helpers open
 * screens through AppRouter, which leaves a started intent that is then built into an activity.
 * await() polls a condition while it advances the main looper, so listener callbacks and
 * animations get to run. wheelOf() subscribes to the room document until its wheel matches, and
 * always unsubscribes again.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.firestore.ListenerRegistration;
import fm.castbox.live.model.data.room.Room;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.BackendWheels;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.signin.AccountPickerActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The lucky wheel in a live room: the host runs it, a listener joins and leaves it. */
@RunWith(HostTestRunner.class)
public class WheelJobsTest extends HostRoomTestBase {
    @Test
    public void hostStartsTheWheelItDrawsAWinnerRenewsAndTheHostCancelsIt() {
        // The host needs coins to pay the wheel fee when starting it: 100 before, 90 after, as
        // checked below.
        int uid = guestLogin();
        server.state().addCoins(uid, 100);
        BroadcasterFragment host = broadcast(uid);
        // The wheel is opened only after the app holds the host's live balance, so the create
        // screen does not act on an unloaded balance.
        await(() -> component().rootStore().liveBalance().current() != null
                && component().rootStore().liveBalance().getBalance() != null);

        // The broadcaster menu's wheel item: the create screen, the host plays with the first fee (10).
        host.onLuckyWheelClick();
        // The wheel container is a child of the broadcaster fragment; its screens (create,
        // running) are swapped in as children inside lucky_wheel_content, which content() reads.
        LuckyWheelFragment wheel = (LuckyWheelFragment) host.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_layout);
        await(() -> content(wheel) instanceof LuckyWheelCreateFragment);
        click(content(wheel).requireView().findViewById(R.id.start_btn));
        await(() -> content(wheel) instanceof LuckyWheelRunningBroadcasterFragment);
        assertEquals(View.VISIBLE, wheel.requireView().getVisibility());
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // The wheel becomes visible to the test only through the room document, once the host is
        // listed as a player.
        FirestoreLuckyWheel first = wheelOf(room.id, w -> w != null && w.getPlayerList().contains(uid));
        // 100 − 10: the first fee was charged when the wheel started.
        assertEquals(90, server.state().account(uid).coins);

        // A listener enters; with two players the host spins, the server draws, the winner gets 90 % of 20.
        BackendState.Account player = server.state().createGuest();
        // The player gets exactly the fee of 10, so after entering he holds 0, and winning brings
        // him to 18.
        server.state().addCoins(player.uid, 10);
        // The player enters on the backend directly; the host screen learns of it only through the
        // room document, shown as the joined count.
        server.state().wheels().enter(first.getRid(), player.uid);
        await(() -> "2/2".contentEquals(content(wheel).requireView().<TextView>findViewById(R.id.joined_count).getText()));
        TextView spin = content(wheel).requireView().findViewById(R.id.wheel_btn);
        assertTrue(spin.isEnabled());
        click(spin);
        // drawn is the backend's own wheel object, so the await re-reads its status field until
        // the draw updates it in place.
        BackendWheels.Wheel drawn = server.state().wheels().wheel(first.getRid());
        await(() -> drawn.status == BackendWheels.DONE);
        // Two players paid 10 each, so the pot is 20; 90 % of 20 is 18.
        assertEquals(18, (int) drawn.winnerFee);
        // Player: 10 − 10 + 18 = 18. Host: 90 + 18 = 108, but the renewal may already have charged
        // another 10, giving 98, so only a lower bound is checked.
        if (drawn.winner == player.uid) assertEquals(18, server.state().account(player.uid).coins);
        else assertTrue(drawn.winner == uid && server.state().account(uid).coins >= 98);

        // After the draw's animation the host's wheel renews itself: a new round with the host in it.
        FirestoreLuckyWheel renewed = wheelOf(room.id, w -> w != null && !w.getRid().equals(first.getRid()));
        // The new round has a new rid, and the host is its only player again.
        assertTrue(renewed.isCreated());
        assertEquals(java.util.Collections.singletonList(uid), renewed.getPlayerList());
        // The balance after the renewal's fee, the base for the refund checked after closing.
        int paid = server.state().account(uid).coins;
        // Only the "1/" prefix is matched, because the limit shown after the slash is not fixed
        // here.
        await(() -> ((LuckyWheelRunningBroadcasterFragment) content(wheel)).requireView().<TextView>findViewById(R.id.joined_count)
                .getText().toString().startsWith("1/"));

        // The host ends the wheel: the fees go back and the wheel leaves the room.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Close opens a confirmation dialog; its right button confirms ending the wheel.
        click(content(wheel).requireView().findViewById(R.id.close));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.right_btn));
        // Waits until the room document no longer carries a wheel; wheelOf then returns that null
        // wheel.
        assertNull(wheelOf(room.id, w -> w == null));
        // Ending the wheel refunds the current round's fee of 10.
        assertEquals(paid + 10, server.state().account(uid).coins);
        // With no content left, the wheel container is hidden (GONE) rather than left as an empty
        // view.
        await(() -> content(wheel) == null && wheel.requireView().getVisibility() == View.GONE);
    }

    @Test
    public void listenerIsRefusedBelowTheFeeThenJoinsAndLeaves() {
        // The owner and his room exist only on the backend; the listener reaches the room the way
        // a link does.
        BackendState.Account owner = server.state().createGuest();
        owner.userName = "Wes";
        BackendRooms.Room room = server.state().rooms().openRoom(owner.uid, "Wheel room");
        server.state().addCoins(owner.uid, 100);
        // A fee of 100 and a limit of 5, which is why the owner alone already shows as "1/5".
        String rid = server.state().wheels().create(owner.uid, 100, 5, true).rid;
        // The listener signs in properly and gets 50 coins, half the fee.
        int uid = signIn("wheel@example.com");
        server.state().addCoins(uid, 50);

        LiveActivity screen = openRoom(room);
        LiveFragment page = page(screen);
        LuckyWheelFragment wheel = (LuckyWheelFragment) page.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_layout);
        // The running fragment can be attached before its view exists, so the wait is also for its
        // view.
        await(() -> content(wheel) instanceof LuckyWheelRunningFragment && content(wheel).getView() != null);
        assertEquals(View.VISIBLE, wheel.requireView().getVisibility());
        TextView button = content(wheel).requireView().findViewById(R.id.wheel_btn);
        assertEquals("1/5", ((TextView) content(wheel).requireView().findViewById(R.id.joined_count)).getText().toString());

        // 50 coins don't cover the fee of 100: the recharge dialog, no join.
        lookAtBalance(page, 50);
        click(button);
        // With too little balance, the tap shows the recharge dialog and no join dialog.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        refused.dismiss();
        // The backend's player list is unchanged, so nothing was charged.
        assertFalse(server.state().wheels().wheel(rid).players.contains(uid));

        // With 150 coins the listener joins (after the join dialog) and pays the fee.
        server.state().addCoins(uid, 100);
        // 50 + 100 = 150; the app's balance must show 150 before the tap, or the tap is refused
        // again.
        lookAtBalance(page, 150);
        click(button);
        // The join dialog's right button confirms joining.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.right_btn));
        await(() -> server.state().wheels().wheel(rid).players.contains(uid));
        // 150 − 100: the fee was charged.
        assertEquals(50, server.state().account(uid).coins);
        await(() -> "2/5".contentEquals(((TextView) content(wheel).requireView().findViewById(R.id.joined_count)).getText()));
        // The same button now carries the leave label, so the next tap leaves the wheel.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_lucky_wheel_btn_leave), button.getText().toString());

        // Leaving gives the fee back.
        click(button);
        // Leaving is confirmed through the same kind of dialog.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.right_btn));
        await(() -> !server.state().wheels().wheel(rid).players.contains(uid));
        // 50 + 100 refunded = 150.
        assertEquals(150, server.state().account(uid).coins);
        await(() -> "1/5".contentEquals(((TextView) content(wheel).requireView().findViewById(R.id.joined_count)).getText()));
    }

    /** The listener opens the gift sheet, which shows his coins, and closes it again. */
    private static void lookAtBalance(LiveFragment page, int coins) {
        // The gift sheet loads the coin balance, which is how the page's balance gets refreshed
        // from the backend.
        click(page.requireView().findViewById(R.id.gift));
        await(() -> component().rootStore().liveBalance().getBalance() != null
                && component().rootStore().liveBalance().getBalance().getCoinBalance() == coins);
        ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("gift")).dismissAllowingStateLoss();
        // Lets the dismissal finish, so the next click and getLatestDialog do not see the gift
        // sheet.
        ShadowLooper.idleMainLooper();
    }

    private static Fragment content(LuckyWheelFragment wheel) {
        // Null when the wheel shows no screen, which the final check of the host test relies on.
        return wheel.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_content);
    }

    /** The room document's wheel as the app's FirestoreHelper hands it on, once it matches. */
    private static FirestoreLuckyWheel wheelOf(String roomId, Predicate<FirestoreLuckyWheel> until) {
        // The listener callback writes into this holder; the lambda cannot assign a local
        // variable.
        AtomicReference<FirestoreLiveRoom> last = new AtomicReference<>();
        // The listener is a Kotlin function type, so the Java lambda has to return kotlin.Unit.
        ListenerRegistration registration = component().fireStoreHelper().listenRoom(roomId, room -> {
            last.set(room);
            return kotlin.Unit.INSTANCE;
        });
        try {
            // await advances the looper, which is what lets room snapshots reach the callback.
            await(() -> last.get() != null && until.test(last.get().getLuckyWheel()));
        } finally {
            // Removed in finally, so a timed-out wait leaves no listener attached.
            registration.remove();
        }
        // The last snapshot is the one that met the predicate.
        return last.get().getLuckyWheel();
    }

    /** The guest signs in with Google on the login page (joining the wheel needs a signed-in account). */
    private static int signIn(String name) {
        // The account starts as a guest; the login route then starts FullscreenLoginActivity,
        // which is built from that started intent.
        guestLogin();
        AppRouter.openLogin("live");
        FullscreenLoginActivity login = Robolectric.buildActivity(FullscreenLoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The start button shows the login method sheet, tagged login_method.
        login.findViewById(R.id.login_iv_start).performClick();
        ShadowLooper.idleMainLooper();
        LoginMethodDialog sheet = (LoginMethodDialog) login.getSupportFragmentManager().findFragmentByTag("login_method");
        // The sheet's option starts the account picker for a result.
        sheet.requireView().findViewById(R.id.dialog_fl_google).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class, started.intent).setup().get();
        // The picker's form: child 1 is the name field and child 2 its submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(name);
        form.getChildAt(2).performClick();
        // Both activities were built separately, so the picker's result is handed back to the
        // login screen by hand.
        shadowOf(login).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(login::isFinishing);
        // Drains every intent started during login, so later getNextStartedActivity calls only see
        // new ones.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // A real login, not a guest, is what joining the wheel needs.
        assertTrue(component().rootStore().getAccount().isRealLogin());
        return component().rootStore().getAccount().getUid();
    }

    /** Waits with the clock running, so that the screens' animations play. */
    protected static void await(BooleanSupplier condition) {
        // A 60-second wall-clock limit; each pass advances the main looper by 50 ms of shadow time
        // and sleeps 5 ms, so work off the main thread can progress.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static LiveActivity startLiveActivity() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route must have started LiveActivity; anything else fails here.
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveActivity> screen = Robolectric.buildActivity(LiveActivity.class, started).setup();
        // Kept in screens, the base class's list of opened controllers.
        screens.add(screen);
        return screen.get();
    }

    /** The host's own room on air, opened through /live/room as the app opens it. */
    private static BroadcasterFragment broadcast(int uid) {
        // The host is on air only once the live manager reports the own room as joined.
        BroadcasterFragment host = openOwnRoom(uid, "Wheel night");
        String roomId = server.state().rooms().ownRoom(uid).id;
        await(() -> roomId.equals(component().liveManager().getJoinedRoom()));
        return host;
    }

    /** A listener opens the room the way links do (AppRouter.openLiveRoom) and waits for its page. */
    private static LiveActivity openRoom(BackendRooms.Room room) {
        AppRouter.openLiveRoom(room.id, "test");
        LiveActivity screen = startLiveActivity();
        // The listener page is attached asynchronously, so the wait covers both the fragment and
        // its view.
        await(() -> page(screen) != null && page(screen).getView() != null);
        return screen;
    }

    private static LiveFragment page(LiveActivity screen) {
        // The LiveFragment is searched among each top fragment's children and its siblings; null
        // until it is attached, which is why callers await it.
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
}
