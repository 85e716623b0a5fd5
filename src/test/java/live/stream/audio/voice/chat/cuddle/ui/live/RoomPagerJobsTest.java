/*
 * Opens LiveActivity through AppRouter against the test backend and checks the room pager and the
 * room's event-rank card. startUp binds LiveService by hand and then logs in a guest. Its uid is
 * what the membership checks look for. The room helper seeds a host and an open room on the
 * server. openRoom follows the intent that AppRouter starts. pager, shown and roomOf read back
 * which fragment and room are on screen. The tests mostly poll with await until the UI or the
 * server reaches a state, and they count server hits to show when the pager asks for more rooms.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.DataSetObserver;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The room pager and a room's event standing, in /live/room as the app opens it. */
@RunWith(HostTestRunner.class)
public class RoomPagerJobsTest extends BackendTestBase {
    /**
     * The Robolectric application, whose shadow records bound services and started activities.
     */
    private Application app;
    /**
     * The signed-in guest's uid, matched against room member lists on the server.
     */
    private int uid;

    /** The system hands LiveService's binder to the connections LiveManager made, as Android does. */
    @Before
    public void startUp() {
        app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        // A real LiveService is created and its binder is taken directly from onBind.
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        // From here on, a bindService call for LiveService receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        // Runs queued main-looper work first, so that any connections made while the app started
        // are bound before the loop below reads them.
        ShadowLooper.idleMainLooper();
        // Each connection bound so far is handed the binder by hand through onServiceConnected.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
        // The login comes after the service is connected.
        uid = guestLogin().getUid();
    }

    private BackendRooms.Room room(String host) {
        // Each room gets a fresh guest as its host, so no room belongs to the test's own uid.
        BackendState.Account account = server.state().createGuest();
        account.userName = host;
        // The room is named after its host, for example "host3's room".
        return server.state().rooms().openRoom(account.uid, host + "'s room");
    }

    private LiveActivity openRoom(BackendRooms.Room room) {
        AppRouter.openLiveRoom(room.id, "test");
        // AppRouter only records the start; the recorded intent is used to build the real
        // activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        // The pager fragment is added to content_frame asynchronously, so the helper waits until
        // it is there and has a view.
        await(() -> pager(screen) != null && pager(screen).getView() != null);
        return screen;
    }

    private static LiveViewPagerFragment pager(LiveActivity screen) {
        Fragment top = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // This returns null while content_frame holds nothing or some other fragment, so the waits
        // above simply keep polling.
        return top instanceof LiveViewPagerFragment ? (LiveViewPagerFragment) top : null;
    }

    /** The room page on screen (the pager's current page). */
    private static LiveFragment shown(ViewPager viewPager) {
        LiveViewPagerFragment.LiveViewPagerAdapter adapter = (LiveViewPagerFragment.LiveViewPagerAdapter) viewPager.getAdapter();
        return adapter.getMCurrentFragment();
    }

    private static String roomOf(LiveFragment page) {
        // A null page gives null, so checks like opened.id.equals(roomOf(...)) stay false instead
        // of throwing.
        return page == null ? null : page.requireArguments().getString("roomId");
    }

    private static void swipeTo(ViewPager viewPager, int page) {
        // Passing false jumps to the page without scrolling. The idle then lets the page change
        // and any load it triggers run.
        viewPager.setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void swipingEntersTheNextRoomAndLoadsMoreAtTheLast() {
        java.util.List<BackendRooms.Room> made = new java.util.ArrayList<>();
        // 55 rooms are made. The last one made, index 54, is the newest.
        for (int i = 0; i < 55; i++) made.add(room("host" + i));
        BackendRooms.Room opened = made.get(54);
        LiveActivity screen = openRoom(opened);
        ViewPager viewPager = pager(screen).requireView().findViewById(R.id.viewPager);
        // The first page shows 50 of the 55 rooms.
        await(() -> viewPager.getAdapter().getCount() == 50);
        // The room that was opened is page 0.
        assertEquals(0, viewPager.getCurrentItem());
        await(() -> opened.id.equals(roomOf(shown(viewPager))));
        // Entering the room makes the guest a member on the server.
        await(() -> server.state().roomMembers(opened.id).contains(uid));

        // The rooms come newest first: the next page is the room opened just before.
        swipeTo(viewPager, 1);
        BackendRooms.Room next = made.get(53);
        await(() -> next.id.equals(roomOf(shown(viewPager))));
        await(() -> server.state().roomMembers(next.id).contains(uid));

        // The last page asks for the rooms after it; a short page ends the paging.
        int asked = server.hits("GET", "/live/rooms/v2");
        swipeTo(viewPager, 49);
        // Reaching page 49, the last of 50, loads the 5 remaining rooms: 50 + 5 = 55.
        await(() -> viewPager.getAdapter().getCount() == 55);
        swipeTo(viewPager, 54);
        // That page held 5 rooms, fewer than 50, so paging ended and reaching page 54 sent no
        // further request.
        assertEquals(asked + 1, server.hits("GET", "/live/rooms/v2"));
    }

    @Test
    public void aPageOfOnlyPrivateRoomsDoesNotStopTheRoomsAfterIt() {
        // Made first, so it is the oldest room and comes after all the others.
        BackendRooms.Room later = room("later");
        for (int i = 0; i < 50; i++) room("secret" + i).privateRoom = true;
        // 49 public rooms plus the opened room fill the first page of 50. The 50 private rooms
        // make up the next server page.
        for (int i = 0; i < 49; i++) room("host" + i);
        LiveActivity screen = openRoom(room("opened"));
        ViewPager viewPager = pager(screen).requireView().findViewById(R.id.viewPager);
        await(() -> viewPager.getAdapter().getCount() == 50);
        // An array, so the anonymous observer can change the count. It is registered after the
        // first page, so it counts only later loads.
        int[] loads = {0};
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() { loads[0]++; }
        });

        // The next page holds only private rooms; the last page asks again and gets the room after them.
        swipeTo(viewPager, 49);
        // The first load adds nothing visible, because every room on that page is private.
        await(() -> loads[0] == 1);
        // Leaving the last page and coming back asks again.
        swipeTo(viewPager, 48);
        swipeTo(viewPager, 49);
        await(() -> loads[0] == 2);
        assertEquals(51, viewPager.getAdapter().getCount());
        // 50 + 1 = 51, and the added room at index 50 is the oldest one.
        assertEquals(later.id, ((LiveViewPagerFragment.LiveViewPagerAdapter) viewPager.getAdapter()).getData().get(50).getId());
    }

    @Test
    public void thePagerLeavesOutPrivateExplicitAndOwnRooms() {
        BackendRooms.Room open = room("open");
        room("secret").privateRoom = true;
        room("adult").explicit = true;
        // The guest's own room.
        server.state().rooms().openRoom(uid, "mine");
        BackendRooms.Room opened = room("opened");
        LiveActivity screen = openRoom(opened);
        ViewPager viewPager = pager(screen).requireView().findViewById(R.id.viewPager);
        // At least one room beyond the opened one has loaded.
        await(() -> viewPager.getAdapter().getCount() > 1);

        java.util.List<String> shown = new java.util.ArrayList<>();
        for (fm.castbox.live.model.data.room.Room room
                : ((LiveViewPagerFragment.LiveViewPagerAdapter) viewPager.getAdapter()).getData()) {
            shown.add(room.getId());
        }
        // Of the five rooms, only the opened room and the plain open room stay. They appear newest
        // first.
        assertEquals(java.util.Arrays.asList(opened.id, open.id), shown);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theRoomShowsItsEventStandingAndATapOpensTheEvent() {
        BackendRooms.Room room = room("host");
        // The event's link opens the top-fans page for this room.
        server.state().rooms().publishEvent("spring", "/live/topfans?roomId=" + room.id, null, 0L, Long.MAX_VALUE);
        // Rank 3, 120 tickets, 15 behind, as the card assertions below read back.
        server.state().rooms().setEventRank("spring", room.id, 3, 120L, 15L);
        LiveActivity screen = openRoom(room);
        ViewPager rooms = pager(screen).requireView().findViewById(R.id.viewPager);
        await(() -> shown(rooms) != null && shown(rooms).getView() != null);

        ActivitiesRankFragment rank = (ActivitiesRankFragment)
                shown(rooms).getChildFragmentManager().findFragmentById(R.id.activities_rank);
        // The rank fragment is a child of the room page and shows its event card once the event
        // data arrives.
        await(() -> rank.getView() != null
                && rank.requireView().findViewById(R.id.custom_event_rank).getVisibility() == View.VISIBLE);
        ViewPager cards = rank.requireView().findViewById(R.id.rank_viewpager);
        // Each poll forces a 400x400 measure and layout. A ViewPager adds its page views only
        // during measure and layout, and nothing else triggers that here.
        await(() -> {
            cards.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 400, 400);
            return cards.getChildCount() > 0 && "120".equals(text(cards.getChildAt(0), R.id.tickets));
        });
        View card = cards.getChildAt(0);
        // The rank is shown through a string resource filled with "3".
        assertEquals(app.getString(R.string.live_rank_pk_index, "3"), text(card, R.id.rank));
        assertEquals("15", text(card, R.id.behind));

        // The standing changes as the event goes on.
        server.state().rooms().setEventRank("spring", room.id, 1, 300L, 0L);
        await(() -> "300".equals(text(card, R.id.tickets)));
        assertEquals("0", text(card, R.id.behind));

        // Drops LiveActivity's own start, so the next recorded start is the one from the tap.
        shadowOf(app).clearNextStartedActivities();
        card.performClick();
        Intent event = shadowOf(app).getNextStartedActivity();
        assertEquals(TopFansActivity.class.getName(), event.getComponent().getClassName());
        // The event opens for this room.
        assertEquals(room.id, event.getStringExtra("roomId"));
    }
}
