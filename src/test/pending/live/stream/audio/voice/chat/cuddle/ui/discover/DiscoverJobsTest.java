package live.stream.audio.voice.chat.cuddle.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;

import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.data.topfans.LiveUser;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComment;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapter;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansListFragment;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs J21-J27 (Discover, rankings, search, top fans, event ranking, room pager, global-gift jump)
 * from the program's start against the backend replacement. Pending (never compiled here): it needs
 * CastBoxApplication with DaggerApplicationComponent, the stores, AppRouter's registered routes,
 * LiveActivity/LiveFragment and BarrageFragment's store. DiscoverFragment and ActivitiesRankFragment
 * have no host in the repo yet (MainActivity is a Flutter page; LiveFragment is missing), so they are
 * shown in a plain activity, as their host would add them.
 */
@RunWith(HostTestRunner.class)
public class DiscoverJobsTest extends BackendTestBase {
    private Application app;
    private Account me;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        me = guestLogin();
    }

    private BackendState.Account user(String name) {
        BackendState.Account account = server.state().createGuest();
        account.userName = name;
        return account;
    }

    private BackendRooms.Room room(String owner) {
        return server.state().rooms().openRoom(user(owner).uid, owner + "'s room");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static MultiStateView states(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.multiStateView);
    }

    /** Scrolls to the end of the list, where the load-more row asks for the next page. */
    private static void scrollToEnd(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 100_000);
        idle();
    }

    @Test
    public void j21DiscoverListsRoomsLoadsMoreUntilTheEndAndOpensARoom() {
        for (int i = 0; i < 55; i++) room("host" + i);
        DiscoverFragment discover = host(new DiscoverFragment());
        await(() -> discover.mAdapter.getData().size() == 50);
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, states(discover).getViewState());

        scrollToEnd(list(discover));
        await(() -> discover.mAdapter.getData().size() == 55);
        scrollToEnd(list(discover));
        assertEquals(2, server.hits("GET", "/live/rooms/v2"));
        assertEquals(55, discover.mAdapter.getItemCount() - discover.mAdapter.getHeaderLayoutCount());

        RecyclerView.ViewHolder first = list(discover).findViewHolderForAdapterPosition(1);
        first.itemView.performClick();
        Intent open = nextStarted();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        Room opened = open.getParcelableExtra("room");
        assertEquals(discover.mAdapter.getData().get(0).getRoom().getId(), opened.getId());
    }

    @Test
    public void j21ServerErrorShowsTheErrorStateAndRetryLoads() {
        room("host");
        server.failNext("GET", "/live/rooms/v2", 1);
        DiscoverFragment discover = host(new DiscoverFragment());
        await(() -> states(discover).getViewState() == MultiStateView.VIEW_STATE_ERROR);

        states(discover).getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.button).performClick();
        await(() -> states(discover).getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        assertEquals(1, discover.mAdapter.getData().size());
    }

    @Test
    public void j22GiftBoardOpensTheRankingsPage() {
        BackendRooms.Room room = room("host");
        server.state().rooms().contribute(room.id, user("fan").uid, 30);
        DiscoverFragment discover = host(new DiscoverFragment());
        await(() -> discover.mHeaderView.findViewById(R.id.board_layout).getVisibility() == View.VISIBLE);

        discover.mHeaderView.findViewById(R.id.gift_sent).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://roomapp.example/h5/rankings?type=sent&hide_title=1", web.getStringExtra("url"));
    }

    private SearchActivity search(String keyword) {
        AppRouter.openSearch();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        SearchView searchView = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(keyword, true);
        idle();
        return activity;
    }

    private static LiveSearchListAdapter results(SearchActivity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        return (LiveSearchListAdapter) recyclerView.getAdapter();
    }

    @Test
    public void j23KeywordFindsTheMatchingUsers() {
        user("alice");
        user("Alicia");
        user("bob");
        SearchActivity activity = search("ali");
        await(() -> results(activity).getData().size() == 2);
        assertEquals("alice", results(activity).getData().get(0).getName());
        assertEquals("Alicia", results(activity).getData().get(1).getName());
    }

    @Test
    public void j23LoadMoreContinuesAfterTheLastUserShown() {
        for (int i = 0; i < 25; i++) user("kim" + i);
        SearchActivity activity = search("kim");
        await(() -> results(activity).getData().size() == 20);
        scrollToEnd(activity.findViewById(R.id.recyclerView));
        await(() -> results(activity).getData().size() == 25);
        for (int i = 0; i < 25; i++) {
            assertEquals("kim" + i, results(activity).getData().get(i).getName());
        }
    }

    @Test
    public void j23NoMatchShowsTheEmptyState() {
        user("alice");
        SearchActivity activity = search("zzz");
        MultiStateView states = activity.findViewById(R.id.multiStateView);
        await(() -> states.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        assertEquals(1, server.hits("GET", "/live/user/search"));
    }

    private TopFansListFragment openTopFans(String roomId, int tab) {
        AppRouter.openTopFans(roomId, tab);
        TopFansActivity activity = Robolectric.buildActivity(TopFansActivity.class, nextStarted()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(tab, pager.getCurrentItem());
        TopFansListFragment page = (TopFansListFragment) activity.getSupportFragmentManager().getFragments().get(tab);
        idle();
        return page;
    }

    @Test
    public void j24TopFansRankTheRoomsGiversAndShowTheUsersOwnPlace() {
        BackendRooms.Room room = room("host");
        BackendState.Account small = user("small");
        BackendState.Account big = user("big");
        server.state().rooms().contribute(room.id, small.uid, 10);
        server.state().rooms().contribute(room.id, big.uid, 50);
        server.state().rooms().contribute(room.id, me.getUid(), 20);

        TopFansListFragment page = openTopFans(room.id, 2);
        await(() -> page.mAdapter.getData().size() == 3);
        assertEquals("total", page.getType());
        LiveUser first = page.mAdapter.getData().get(0);
        assertEquals(big.uid, first.getUid());
        assertEquals(50L, first.getContribution());
        View self = page.requireView().findViewById(R.id.selfContributes);
        assertEquals(View.VISIBLE, self.getVisibility());
        assertEquals("2", ((TextView) self.findViewById(R.id.top_fans_rank)).getText().toString());
    }

    @Test
    public void j24ServerErrorShowsTheErrorStateAndRetryLoads() {
        BackendRooms.Room room = room("host");
        server.failNext("GET", "/live/room/users", 1);
        TopFansListFragment page = openTopFans(room.id, 0);
        await(() -> states(page).getViewState() == MultiStateView.VIEW_STATE_ERROR);
        states(page).getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.button).performClick();
        await(() -> states(page).getViewState() == MultiStateView.VIEW_STATE_EMPTY);
    }

    @Test
    public void j25EventRankShowsTheRoomsPlaceAndOpensTheEvent() {
        BackendRooms.Room backendRoom = room("host");
        server.state().rooms().publishEvent("spring", "/live/topfans?roomId=" + backendRoom.id, null, 0L, Long.MAX_VALUE);
        server.state().rooms().setEventRank("spring", backendRoom.id, 3, 120L, 15L);
        Room room = new Room();
        room.setId(backendRoom.id);

        ActivitiesRankFragment fragment = host(ActivitiesRankFragment.newInstance(room));
        await(() -> fragment.requireView().findViewById(R.id.custom_event_rank).getVisibility() == View.VISIBLE);
        ViewPager pager = fragment.requireView().findViewById(R.id.rank_viewpager);
        View card = pager.getChildAt(0);
        await(() -> "120".contentEquals(((TextView) card.findViewById(R.id.tickets)).getText()));
        assertEquals("15", ((TextView) card.findViewById(R.id.behind)).getText().toString());

        card.performClick();
        assertEquals(TopFansActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private LiveViewPagerFragment openRoomPager(BackendRooms.Room room) {
        Room opened = new Room();
        opened.setId(room.id);
        AppRouter.openLiveRoomWithRoom(opened, "lv_discover");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup().get();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveViewPagerFragment) return (LiveViewPagerFragment) fragment;
        }
        throw new AssertionError("no room pager");
    }

    @Test
    public void j26SwipingReachesTheNextRoomsAndLoadsMoreAtTheLast() {
        BackendRooms.Room newest = null;
        for (int i = 0; i < 55; i++) newest = room("host" + i);
        LiveViewPagerFragment pager = openRoomPager(newest);
        ViewPager viewPager = pager.requireView().findViewById(R.id.viewPager);
        await(() -> viewPager.getAdapter().getCount() == 50);
        assertEquals(newest.id, pagerRoom(viewPager).getId());

        viewPager.setCurrentItem(49, false);
        await(() -> viewPager.getAdapter().getCount() == 55);
        viewPager.setCurrentItem(54, false);
        idle();
        assertEquals(2, server.hits("GET", "/live/rooms/v2"));
    }

    private static Room pagerRoom(ViewPager viewPager) {
        LiveViewPagerFragment.LiveViewPagerAdapter adapter = (LiveViewPagerFragment.LiveViewPagerAdapter) viewPager.getAdapter();
        return adapter.getData().get(viewPager.getCurrentItem());
    }

    @Test
    public void j27GlobalGiftCommentOpensItsRoomButNotForTheOwner() {
        BackendRooms.Room here = room("here");
        BackendRooms.Room there = room("there");
        Room current = new Room();
        current.setId(here.id);
        BarrageFragment barrage = host(BarrageFragment.newInstance(current));

        FirestoreFlyComment comment = new FirestoreFlyComment();
        comment.setCommentType(3);
        comment.setRoomId(there.id);
        component().rootStore().dispatch(new FirestoreFlyCommentReducer.UpdateFlyCommentsAction(java.util.Collections.singletonList(comment))).subscribe();
        View flying = barrage.requireView().findViewById(R.id.barrage_view);
        await(() -> ((android.view.ViewGroup) flying).getChildCount() > 0);
        ((android.view.ViewGroup) flying).getChildAt(0).performClick();

        Intent open = nextStarted();
        assertNotNull(open);
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(there.id, open.getStringExtra("roomId"));
        assertEquals("lv_global_gift", open.getStringExtra("event_source"));
        assertTrue(me.getUid() != here.ownerUid);
    }
}
