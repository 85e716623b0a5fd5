/*
 * Robolectric tests of how a PK between two live rooms ends, as seen in the host's or a listener's
 * PK item. The test plays the host's side through the app's LiveDataManager, and the rival's or
 * room owner's side through plain HTTP requests to the test backend that carry X-Uid. Each test
 * opens rooms in the backend state and starts a PK. It then shifts gift totals with contribute and
 * waits for the result or rejected dialog among the item's child fragments, checking its drawable
 * or text. PkRoutes' status for a uid reads 0 once the PK is cleared and END while an ended PK
 * waits to be cleared. One test swaps RxJava's computation scheduler for a TestScheduler and must
 * restore it in finally.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.local.LruCacheHolder;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.PkRoutes;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The end of a PK in a room: its result as the server decided, for the host and a listener, and a rejected invite. */
@RunWith(HostTestRunner.class)
public class PkEndJobsTest extends HostRoomTestBase {
    @Test
    public void whenThePkTimeIsUpTheHostSeesHeLostToTheRoomWithMoreGifts() {
        // guestLogin gives the signed-in host's uid; the rival and his room exist only in the
        // backend state, so the rival acts only through call.
        int uid = guestLogin();
        BackendState.Account rival = server.state().createGuest();
        BackendRooms.Room rivalRoom = server.state().rooms().openRoom(rival.uid, "rival room");
        BroadcasterFragment host = broadcast(uid);
        // broadcast has already waited until this id holds a LivePkItemFragment, so the cast does
        // not fail.
        LivePkItemFragment item = (LivePkItemFragment) host.getChildFragmentManager().findFragmentById(R.id.pk_item_layout);

        // The rival invites the host to a one-second PK, the host's app accepts, and the rival's room gets a gift.
        call(rival.uid, "/live/pk/invite?uid=" + uid + "&pk_seconds=1&is_audio_connect=0");
        // The host's side accepts through the app's LiveDataManager; code 0 is success.
        assertEquals(0, component().liveDataManager().acceptPk(rival.uid).blockingFirst().getCode());
        // Fifty from a new guest to the rival room, against nothing for the host's room, must make
        // the server's verdict a loss for the host.
        server.state().rooms().contribute(rivalRoom.id, server.state().createGuest().uid, 50);

        // The host's app ends the PK when its time is up and shows the server's verdict.
        await(() -> item.getChildFragmentManager().findFragmentByTag("pk result") instanceof LivePkResultDialog
                && item.getChildFragmentManager().findFragmentByTag("pk result").getView() != null);
        // The await above made sure the dialog has a view, so requireView does not throw here.
        ImageView background = item.getChildFragmentManager().findFragmentByTag("pk result").requireView().findViewById(R.id.pk_result_iv_bg);
        // getCreatedFromResId tells which resource the drawable was built from: bg_pk_lose,
        // because the rival room got 50 and the host's room got 0.
        assertEquals(R.drawable.bg_pk_lose, shadowOf(background.getDrawable()).getCreatedFromResId());
        // Then it clears the ended PK: the room shows none any more.
        await(() -> PkRoutes.of(server.state()).status(uid) == 0 && item.requireView().getVisibility() == View.GONE);
    }

    @Test
    public void aRoomChangeDuringThePkDoesNotPutOffItsEnd() {
        int uid = guestLogin();
        BackendState.Account rival = server.state().createGuest();
        server.state().rooms().openRoom(rival.uid, "rival room");
        BroadcasterFragment host = broadcast(uid);
        LivePkItemFragment item = (LivePkItemFragment) host.getChildFragmentManager().findFragmentById(R.id.pk_item_layout);
        // The PK's countdown runs on RxJava's computation clock, which the test moves on.
        TestScheduler clock = new TestScheduler();
        // Until the finally block, code that asks RxJava for the computation scheduler gets the
        // test clock, so the countdown moves only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            call(rival.uid, "/live/pk/invite?uid=" + uid + "&pk_seconds=60&is_audio_connect=0");
            assertEquals(0, component().liveDataManager().acceptPk(rival.uid).blockingFirst().getCode());
            // The clock is moved only once the PK screen is there, so the thirty seconds fall
            // inside the running PK.
            await(() -> item.getChildFragmentManager().findFragmentByTag("pk screen") != null);
            clock.advanceTimeBy(30, TimeUnit.SECONDS);

            // Half-way through, the host opens a lucky wheel: the room document changes, the PK does not.
            assertEquals(0, component().liveDataManager().luckyWheelCreate(10, 2, false).blockingFirst().getCode());
            // ownRoom gives the host's room as the backend keeps it; its id is the one whose
            // document the app observes.
            String roomId = server.state().rooms().ownRoom(uid).id;
            // PkJobsTest.roomDocument waits until the observed document carries the wheel; its rid
            // is kept to cancel the wheel later.
            String wheel = PkJobsTest.roomDocument(roomId, r -> r != null && r.getLuckyWheel() != null).getLuckyWheel().getRid();
            // 30 + 30 reaches the 60 given as pk_seconds, so the PK must end even though the room
            // document changed in between.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);

            // The PK still ends when its sixty seconds are up, and is cleared.
            await(() -> PkRoutes.of(server.state()).status(uid) == 0);
            // Cancels the wheel opened above; code 0 shows the cancel went through.
            assertEquals(0, component().liveDataManager().luckyWheelCancel(wheel).blockingFirst().getCode());
        } finally {
            // Null restores RxJava's default computation scheduler; being in finally, it also runs
            // when an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void anInviteTheRivalRejectsShowsTheHostTheRejectedDialog() {
        int uid = guestLogin();
        BackendState.Account rival = server.state().createGuest();
        server.state().rooms().openRoom(rival.uid, "rival room");
        BroadcasterFragment host = broadcast(uid);
        LivePkItemFragment item = (LivePkItemFragment) host.getChildFragmentManager().findFragmentById(R.id.pk_item_layout);

        // This time the host invites the rival from the app, and the invite must succeed with code
        // 0.
        assertEquals(0, component().liveDataManager().invitePk(rival.uid, 300, false).blockingFirst().getCode());
        // contentEquals compares the CharSequence from getText directly; the state text reads
        // "Invite sent" while the invite waits for an answer.
        await(() -> "Invite sent".contentEquals(((TextView) item.requireView().findViewById(R.id.pk_item_tv_state)).getText()));
        // No rejected dialog exists before the rejection, so the one awaited below can only come
        // from it.
        assertNull(item.getChildFragmentManager().findFragmentByTag("pk rejected"));
        call(rival.uid, "/live/pk/reject?uid=" + uid);

        await(() -> item.getChildFragmentManager().findFragmentByTag("pk rejected") instanceof LivePkRejectedDialog
                && item.getChildFragmentManager().findFragmentByTag("pk rejected").getView() != null);
        View dialog = item.getChildFragmentManager().findFragmentByTag("pk rejected").requireView();
        assertEquals("Your PK invite was rejected.", ((TextView) dialog.findViewById(R.id.pk_reject_tv_content)).getText().toString());
        // Tapping OK must remove the dialog from the item's fragments.
        click(dialog.findViewById(R.id.dialog_pk_reject_tv_ok));
        assertNull(item.getChildFragmentManager().findFragmentByTag("pk rejected"));
        // A rejected invite leaves the host with no PK on the server: status 0.
        assertEquals(0, PkRoutes.of(server.state()).status(uid));
    }

    @Test
    public void aListenerInTheHostsRoomSeesThePkAndThatHisHostWon() {
        // The app's user is only a listener here; the owner and the rival act through HTTP.
        guestLogin();
        BackendState.Account owner = server.state().createGuest();
        BackendRooms.Room room = server.state().rooms().openRoom(owner.uid, "PK room");
        BackendState.Account rival = server.state().createGuest();
        server.state().rooms().openRoom(rival.uid, "rival room");
        // AppRouter only starts an intent for LiveActivity; the next line takes that intent from
        // the shadow application and builds the activity from it.
        AppRouter.openLiveRoom(room.id, "test");
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screens.add(controller);
        // The PK item sits in a page of the room pager that appears after setup; item returns null
        // until then.
        await(() -> item(controller.get()) != null && item(controller.get()).getView() != null);
        LivePkItemFragment item = item(controller.get());

        call(rival.uid, "/live/pk/invite?uid=" + owner.uid + "&pk_seconds=300&is_audio_connect=0");
        // The owner accepts over HTTP too, since no app of his runs in the test.
        call(owner.uid, "/live/pk/accept?uid=" + rival.uid);
        // The item turns visible once the listener's screen shows the running PK.
        await(() -> item.requireView().getVisibility() == View.VISIBLE);
        // Twenty for the owner's room against nothing for the rival's room must make the owner the
        // winner.
        server.state().rooms().contribute(room.id, server.state().createGuest().uid, 20);
        call(owner.uid, "/live/pk/end");

        await(() -> item.getChildFragmentManager().findFragmentByTag("pk result") instanceof LivePkResultDialog
                && item.getChildFragmentManager().findFragmentByTag("pk result").getView() != null);
        ImageView background = item.getChildFragmentManager().findFragmentByTag("pk result").requireView().findViewById(R.id.pk_result_iv_bg);
        // bg_pk_win: the listener sees that his host won.
        assertEquals(R.drawable.bg_pk_win, shadowOf(background.getDrawable()).getCreatedFromResId());
        // Only the host's app clears his PK.
        assertEquals(PkRoutes.END, PkRoutes.of(server.state()).status(owner.uid));

        // He leaves the app while the result shows: it has closed itself when he comes back.
        controller.pause().stop();
        // At least 3.5 seconds of System.currentTimeMillis time pass while the activity is
        // stopped.
        long back = System.currentTimeMillis() + 3_500;
        await(() -> System.currentTimeMillis() > back);
        // restart then resume brings the stopped activity back to the front, where the result
        // dialog must be gone.
        controller.restart().resume();
        await(() -> item.getChildFragmentManager().findFragmentByTag("pk result") == null);
    }

    /** The PK item of the listener's room page (a page of the room pager). */
    private static LivePkItemFragment item(LiveActivity screen) {
        // The fragments are copied into a new list so that adding children does not change the
        // manager's own list; the list ends up holding the top-level fragments plus one level of
        // their children, the pager's pages.
        List<Fragment> pages = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (Fragment pager : screen.getSupportFragmentManager().getFragments()) pages.addAll(pager.getChildFragmentManager().getFragments());
        for (Fragment page : pages) {
            // Only a LiveFragment page is searched for a PK item under pk_item_layout.
            Fragment item = page instanceof LiveFragment ? page.getChildFragmentManager().findFragmentById(R.id.pk_item_layout) : null;
            if (item instanceof LivePkItemFragment) return (LivePkItemFragment) item;
        }
        // Null while no page has its PK item yet; the await in the listener test polls until this
        // changes.
        return null;
    }

    /** The host's room, started as /live/room/start leaves it, and his screen opened through /live/room. */
    private static BroadcasterFragment broadcast(int uid) {
        // openOwnRoom is given the room's name as the backend keeps it.
        BroadcasterFragment host = openOwnRoom(uid, server.state().rooms().ownRoom(uid).name);
        // Returns only once the PK item is attached, so callers can cast findFragmentById at once.
        await(() -> host.getChildFragmentManager().findFragmentById(R.id.pk_item_layout) instanceof LivePkItemFragment);
        return host;
    }

    /** A request of the rival host's app (the server takes the caller from X-Uid). */
    private static void call(int uid, String path) {
        try {
            // server.url() ends in a slash, so path loses its leading one: "/live/pk/end" becomes
            // server.url() + "live/pk/end".
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection();
            // The backend takes the caller from this header, so any account can act without an app
            // of its own.
            connection.setRequestProperty("X-Uid", String.valueOf(uid));
            // getInputStream sends the request and throws IOException on an error status; the body
            // is decoded with the platform charset.
            String answer = new String(connection.getInputStream().readAllBytes());
            // The answer serves as the failure message, so a failing call shows what the server
            // said.
            assertTrue(answer, answer.contains("\"code\":0"));
        } catch (IOException e) {
            // Wrapped in an AssertionError so the test fails and callers need no throws clause.
            throw new AssertionError(e);
        }
    }

}
