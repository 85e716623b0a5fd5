/*
 * Robolectric tests that drive the Discover tab, the search screen, the gift-board links and the
 * top-fans pages against an in-process backend. Each test first seeds that backend through
 * server.state() and only then opens a screen. Helpers create guest accounts and rooms, run the
 * main looper, and lay out RecyclerViews at a fixed large size so that view holders exist to click
 * and the load-more row gets bound. Each test then waits with await for the asynchronous load and
 * checks adapter data, MultiStateView states, started intents, or how many requests the server
 * counted per endpoint.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;

import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.data.topfans.LiveUser;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Discover, gift rankings, search and top fans against the backend replacement; the
 * Discover page is the home screen's tab.
 */
@RunWith(HostTestRunner.class)
public class DiscoverJobsTest extends BackendTestBase {
    private Application app;
    private Account me;

    /**
     * Runs before each test, so every screen opens for a signed-in guest; me is that guest and is
     * later used to contribute as the viewer on the top-fans board.
     */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        me = guestLogin();
    }

    /**
     * Creates an account in the backend state and renames it; the search tests match keywords
     * against this userName.
     */
    private BackendState.Account user(String name) {
        BackendState.Account account = server.state().createGuest();
        account.userName = name;
        return account;
    }

    /**
     * Each call makes a fresh owner account, so the 55 rooms of the load-more test have 55
     * distinct hosts.
     */
    private BackendRooms.Room room(String owner) {
        return server.state().rooms().openRoom(user(owner).uid, owner + "'s room");
    }

    /**
     * Runs every task queued on the main looper; adapter updates and posted activity starts only
     * take effect once the looper is idled.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that any posted startActivity has happened; returns null when nothing was
     * started.
     */
    private Intent nextStarted() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The Discover tab the app's home screen shows for AppRouter.openMainTab("discover"). */
    private static DiscoverFragment discover() {
        // The tab's activity hosts the Discover fragment as its content; idling afterwards lets
        // the fragment's first room request be sent.
        DiscoverFragment discover = (DiscoverFragment) openMainTab("discover").getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        idle();
        return discover;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static MultiStateView states(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.multiStateView);
    }

    /** Scrolls to the end of the list, where the load-more row asks for the next page. */
    private static void scrollToEnd(RecyclerView recyclerView) {
        // The last adapter position is where the load-more row sits; a 1080 by 100000 pixel layout
        // is tall enough to bind every row, so the load-more row binds and asks for the next page.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 100_000);
        idle();
    }

    @Test
    public void discoverListsRoomsAndLoadsMoreUntilTheEnd() {
        // With 55 rooms and a first page of 50, as the await below checks, the second page holds
        // the remaining 5.
        for (int i = 0; i < 55; i++) room("host" + i);
        DiscoverFragment discover = discover();
        // Waits for both the data and the content state, since the rooms can arrive before the
        // loading view is swapped out.
        await(() -> discover.mAdapter.getData().size() == 50
                && states(discover).getViewState() == MultiStateView.VIEW_STATE_CONTENT);

        scrollToEnd(list(discover));
        await(() -> discover.mAdapter.getData().size() == 55);
        // A second scroll at the end must not fetch again: the hit count stays at two, one request
        // per page.
        scrollToEnd(list(discover));
        assertEquals(2, server.hits("GET", "/live/rooms/v2"));
        // The header rows are subtracted so that the count covers room rows alone; 55 means the
        // second page was appended without duplicates.
        assertEquals(55, discover.mAdapter.getItemCount() - discover.mAdapter.getHeaderLayoutCount());
    }

    /**
     * Consumes the launch it waited for, so the next call sees only the next screen started.
     */
    private Intent awaitStarted() {
        // ARouter looks the path up off the main thread before it starts the screen.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return nextStarted();
    }

    @Test
    public void toolbarOpensMessagesAndSearchAndAnExplicitRoomAsksForABirthday() {
        // Marking the room explicit sends the tap through the age check instead of into the room.
        room("host").explicit = true;
        DiscoverFragment discover = discover();
        await(() -> discover.mAdapter.getData().size() == 1);

        Toolbar toolbar = discover.requireView().findViewById(R.id.toolbar);
        // The message item uses a custom action view, so the test clicks that view; search is a
        // plain menu item and goes through performIdentifierAction.
        toolbar.getMenu().findItem(R.id.action_message).getActionView().performClick();
        assertEquals(MessageActivity.class.getName(), awaitStarted().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchActivity.class.getName(), awaitStarted().getComponent().getClassName());

        RecyclerView rooms = list(discover);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 100_000);
        // Adapter position 1 is the first room because the list has a header at position 0.
        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // An explicit room shows the dialog tagged adult_dlg, and no activity is started until it
        // is answered.
        assertTrue(discover.requireActivity().getSupportFragmentManager().findFragmentByTag("adult_dlg") instanceof AdultDialogs);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void tappingARoomOpensItsRoomScreen() {
        BackendRooms.Room room = room("host");
        DiscoverFragment discover = discover();
        await(() -> discover.mAdapter.getData().size() == 1);
        RecyclerView rooms = list(discover);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 100_000);

        // No await is needed here: the room screen is started within the click itself.
        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries the room as a Room parcelable plus the event source lv_discover.
        assertEquals(room.id, open.<Room>getParcelableExtra("room").getId());
        assertEquals("lv_discover", open.getStringExtra("event_source"));
    }

    @Test
    public void serverErrorShowsTheErrorStateAndRetryLoads() {
        room("host");
        // Only the next request fails, so the first load shows the error state and the retry
        // succeeds.
        server.failNext("GET", "/live/rooms/v2", 1);
        DiscoverFragment discover = discover();
        await(() -> states(discover).getViewState() == MultiStateView.VIEW_STATE_ERROR);

        // The retry button lives in the error view, which MultiStateView returns for
        // VIEW_STATE_ERROR.
        states(discover).getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.button).performClick();
        await(() -> states(discover).getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        assertEquals(1, discover.mAdapter.getData().size());
    }

    /** Taps a gift board and returns the web screen the app opens, with the page it loads. */
    private String openBoard(DiscoverFragment discover, int board, String title) {
        // A tap counts only half a second after the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Earlier launches are cleared so that getNextStartedActivity returns the board's web
        // screen and not a leftover.
        shadowOf(app).clearNextStartedActivities();
        discover.mHeaderView.findViewById(board).performClick();
        // The unknown path goes on to the web view in the same call: no thread to wait for.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        // Builds the web screen from the captured intent to learn which URL it actually loads.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void giftBoardsOpenTheRankingsPages() {
        BackendRooms.Room room = room("host");
        // A contribution seeds ranking data before the tab opens; the test waits until
        // board_layout is visible before tapping it.
        server.state().rooms().contribute(room.id, user("fan").uid, 30);
        DiscoverFragment discover = discover();
        await(() -> discover.mHeaderView.findViewById(R.id.board_layout).getVisibility() == View.VISIBLE);

        // The sent board adds type=sent while the received board has no type; both pass
        // hide_title=1, and the title travels as an intent extra.
        assertEquals("https://roomapp.example/h5/rankings?type=sent&hide_title=1",
                openBoard(discover, R.id.gift_sent, app.getString(R.string.live_gift_send)));
        assertEquals("https://roomapp.example/h5/rankings?hide_title=1",
                openBoard(discover, R.id.gift_receive, app.getString(R.string.live_gift_receive)));
    }

    /**
     * Opens search through AppRouter, builds the screen from the started intent, and submits the
     * query with setQuery(keyword, true); the final idle lets the request go out.
     */
    private SearchActivity search(String keyword) {
        AppRouter.openSearch();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup().get();
        idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(keyword, true);
        idle();
        return activity;
    }

    private static LiveSearchListAdapter results(SearchActivity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        return (LiveSearchListAdapter) recyclerView.getAdapter();
    }

    @Test
    public void keywordFindsTheMatchingUsers() {
        user("alice");
        // A keyword of ali matches both alice and Alicia, so matching ignores case, and bob is
        // left out; results come in the order alice, Alicia.
        user("Alicia");
        user("bob");
        SearchActivity activity = search("ali");
        await(() -> results(activity).getData().size() == 2);
        assertEquals("alice", results(activity).getData().get(0).getName());
        assertEquals("Alicia", results(activity).getData().get(1).getName());
    }

    @Test
    public void loadMoreContinuesAfterTheLastUserShown() {
        // With 25 users and a first page of 20, the second page must hold exactly kim20 to kim24;
        // the in-order check over all 25 catches gaps or repeats at the page boundary.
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
    public void noMatchShowsTheEmptyState() {
        user("alice");
        SearchActivity activity = search("zzz");
        MultiStateView states = activity.findViewById(R.id.multiStateView);
        await(() -> states.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        // An empty result costs one request only; showing the empty state triggers no further
        // load.
        assertEquals(1, server.hits("GET", "/live/user/search"));
    }

    /**
     * Opens the board on the given tab, checks that the pager starts there, and gets that page's
     * fragment through instantiateItem; the idle lets its first load be sent.
     */
    private TopFansListFragment openTopFans(String roomId, int tab) {
        AppRouter.openTopFans(roomId, tab);
        TopFansActivity activity = Robolectric.buildActivity(TopFansActivity.class, nextStarted()).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(tab, pager.getCurrentItem());
        TopFansListFragment page = (TopFansListFragment) pager.getAdapter().instantiateItem(pager, tab);
        idle();
        return page;
    }

    @Test
    public void topFansRankTheRoomsGiversAndShowTheUsersOwnPlace() {
        BackendRooms.Room room = room("host");
        BackendState.Account small = user("small");
        BackendState.Account big = user("big");
        // Contributions of 10, 50 and 20 rank big first with 50, the viewer second with 20, and
        // small third, so the viewer's own row shows rank 2.
        server.state().rooms().contribute(room.id, small.uid, 10);
        server.state().rooms().contribute(room.id, big.uid, 50);
        server.state().rooms().contribute(room.id, me.getUid(), 20);

        // Tab 2 is the page whose type is total.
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
    public void topFansServerErrorShowsTheErrorStateAndRetryLoads() {
        BackendRooms.Room room = room("host");
        // The next two user-list requests fail; after the retry the list comes back empty because
        // nobody has contributed to this room.
        server.failNext("GET", "/live/room/users", 2);
        TopFansListFragment page = openTopFans(room.id, 0);
        await(() -> states(page).getViewState() == MultiStateView.VIEW_STATE_ERROR);
        states(page).getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.button).performClick();
        await(() -> states(page).getViewState() == MultiStateView.VIEW_STATE_EMPTY);
    }
}
