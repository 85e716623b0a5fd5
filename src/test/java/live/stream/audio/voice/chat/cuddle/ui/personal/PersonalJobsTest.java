/*
 * Opens the Me tab, profile pages, follow lists, the follow guide and the settings screens through
 * AppRouter or a Flutter navigator path, then checks screen text and the server's relations. setUp
 * signs in as a guest and keeps its uid as me. opened runs a route, idles, checks which screen was
 * started and builds it from that intent. waitFor polls a condition, sleeping and idling the main
 * looper between tries, so that background server replies land on screen. user creates other
 * accounts only on the server side.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab, profiles, follow lists and settings screens from their routes (AppRouter, as the app's own callers open them) against the backend replacement. */
@RunWith(HostTestRunner.class)
public class PersonalJobsTest extends LoginTestBase {
    private BackendState state;
    private Application app;
    private int me;

    @Before
    public void setUp() {
        state = server.state();
        app = RuntimeEnvironment.getApplication();
        me = guestLogin().getUid();
    }

    /**
     * Tries up to 100 times, 30 ms apart, idling each time, for about 3 s in all. The final
     * assertTrue reports a condition that never held.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** The screen the route started, created from the intent the route sent. */
    private <T extends Activity> T opened(Runnable route, Class<T> screen) {
        // The route may post the start, so the looper is idled before the intent is taken. An
        // empty route just takes a start that has already happened.
        route.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A route path Flutter sends on the navigator channel. */
    private static void fromFlutter(String path, Object arguments) {
        // Unlike a route opened through opened, this does not idle; callers that need the result
        // idle or wait afterwards.
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(path, arguments), null);
    }

    private int user(String name) {
        BackendState.Account account = state.createGuest();
        account.userName = name;
        return account.uid;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheAccountAndOpensItsFanAndFollowingLists() throws Exception {
        // Signing in by email with "Mia" makes that the account name shown on the tab.
        int mia = signIn(R.id.dialog_fl_email, "Mia").getUid();
        state.follow(user("Fan"), mia);
        Activity host = openMainTab("personal");
        // Flutter's refresh asks the tab to reload, so the new fan shows in the count.
        fromFlutter("refresh_social_data", null);
        waitFor(() -> "Mia".equals(text(host, R.id.personal_tv_name)) && "1".equals(text(host, R.id.personal_tv_fans_num)));
        host.findViewById(R.id.personal_rl_fans).performClick();
        Intent fans = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(mia, fans.getIntExtra("uid", 0));
        // The default of true makes the check fail if the extra is missing as well as when it is
        // wrong.
        assertFalse(fans.getBooleanExtra("isFollowingPage", true));
        host.findViewById(R.id.personal_rl_following).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("isFollowingPage", false));
    }

    @Test
    public void profileFollowReachesTheServerAndTheCount() throws Exception {
        int ann = user("Ann");
        LivePersonalActivity page = opened(() -> AppRouter.openLivePersonalInfo(ann), LivePersonalActivity.class);
        // Waits for the profile's follow data so the click acts on the loaded profile.
        waitFor(() -> "Ann".equals(text(page, R.id.personal_tv_name)) && page.getProfile().getFollowData() != null);
        page.findViewById(R.id.personal_btn_follow).performClick();
        waitFor(() -> "1".equals(text(page, R.id.personal_tv_fans_num)));
        assertTrue(state.related(me, "follow", ann));
    }

    @Test
    public void blockEndsTheFollowAndShowsUnblock() throws Exception {
        int bob = user("Bob");
        state.follow(me, bob);
        LivePersonalActivity page = opened(() -> AppRouter.openLivePersonalInfo(bob), LivePersonalActivity.class);
        waitFor(() -> page.getProfile().getFollowData() != null);
        page.findViewById(R.id.personal_btn_block).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> state.related(me, "block", bob));
        assertFalse(state.related(me, "follow", bob));
        // After the block the button reads as unblock.
        waitFor(() -> app.getString(R.string.live_userinfo_unblock).equals(text(page, R.id.personal_btn_block)));
    }

    @Test
    public void followFromAFanListShowsOnTheOtherUsersList() throws Exception {
        int star = user("Star");
        int fan = user("Fan");
        state.follow(fan, star);
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        // The list route takes these arguments: which list to show and whose it is, here Star's
        // fans.
        args.put("following_page", false);
        args.put("uid", star);
        FollowListActivity list = opened(() -> fromFlutter("/live/follow/list", args), FollowListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A child view is needed as well as items, because getChildAt(0) reads the laid-out row.
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.tv_follow_user_btn).performClick();
        waitFor(() -> state.related(me, "follow", fan));
        // Fan's follow relations now hold one entry, the follow of me made from the list.
        assertEquals(1, state.relationPage(fan, "follow", true, 0, 20).size());
    }

    @Test
    public void guideFollowsEveryoneItSelectedOnLoad() throws Exception {
        int a = user("A");
        int b = user("B");
        GuideFollowActivity guide = opened(AppRouter::openFollowGuide, GuideFollowActivity.class);
        waitFor(() -> ((RecyclerView) guide.findViewById(R.id.guild_follow_rv)).getAdapter().getItemCount() >= 2);
        // Loading selects everyone; start follows them.
        guide.findViewById(R.id.guide_follow_tv_start).performClick();
        waitFor(() -> state.related(me, "follow", a) && state.related(me, "follow", b));
    }

    @Test
    public void tenVersionTapsOpenTheDebugScreen() throws Exception {
        LiveSettingsActivity settings = opened(() -> fromFlutter("/live/settings", null), LiveSettingsActivity.class);
        for (int i = 0; i < 10; i++) settings.findViewById(R.id.settings_version).performClick();
        // Ten taps start DebugActivity, so the empty route just takes that start.
        DebugActivity debug = opened(() -> { }, DebugActivity.class);
        ((Switch) debug.findViewById(R.id.switch_debug_mode)).setChecked(true);
        // The debug switch writes its state straight to the preference pref_debug_model.
        assertTrue(component().preferencesHelper().getBoolean("pref_debug_model", false));
    }

    @Test
    public void turningFollowingOffReportsItsBit() throws Exception {
        NotificationsSettingsActivity screen = opened(AppRouter::openNotificationSettings, NotificationsSettingsActivity.class);
        screen.findViewById(R.id.follow_notifications_layout).performClick();
        // A single tap on the row is enough for the server to store 1 as the push switch.
        waitFor(() -> state.account(me).pushSwitch == 1);
    }

    @Test
    public void voiceTagsGivenOnAProfileReachTheServer() throws Exception {
        int singer = user("Singer");
        LivePersonalActivity page = opened(() -> AppRouter.openLivePersonalInfo(singer), LivePersonalActivity.class);
        // The voice tag catalogue must be in the store before the tag screen opens.
        waitFor(() -> component().rootStore().getVoiceTag() != null);
        LiveVoiceTagActivity screen = opened(() -> page.findViewById(R.id.personal_btn_voice_tag).performClick(), LiveVoiceTagActivity.class);
        RecyclerView tags = screen.findViewById(R.id.rv_classify);
        waitFor(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_rate).getActionView().performClick();
        waitFor(() -> state.account(me).voiceTagsGiven.containsKey(singer));
    }

    @Test
    public void coverBrowserOpensAtTheIndex() {
        // The browser reads its pictures from the state cache under the key the route passes.
        component().stateCache().put("covers", Arrays.asList("https://cdn.example/a.jpg", "https://cdn.example/b.jpg", "https://cdn.example/c.jpg"));
        LiveCoverBrowserActivity browser = opened(() -> AppRouter.openCoverBrowser("covers", 1), LiveCoverBrowserActivity.class);
        assertEquals(1, ((ViewPager) browser.findViewById(R.id.cover_browser_pager)).getCurrentItem());
        // The label is one-based: index 1 of 3 pictures shows as 2/3.
        assertEquals("2/3", text(browser, R.id.cover_browser_index));
    }

    @Test
    public void profileListsTheUsersSoundBites() throws Exception {
        int singer = user("Singer");
        state.publishSoundbite(singer, "https://cdn.example/s.mp3", 12, 1);
        LivePersonalActivity page = opened(() -> AppRouter.openLivePersonalInfo(singer), LivePersonalActivity.class);
        // The profile loads the user's published sound bites into its adapter.
        waitFor(() -> page.soundBiteAdapter.getData().size() == 1);
    }

    @Test
    public void remindMeActsForThePagesUserAndShowsTheServersState() throws Exception {
        int hostA = user("A");
        int hostB = user("B");
        AppRouter.openLivePersonalInfo(hostA);
        ActivityController<LivePersonalActivity> pageA =
                Robolectric.buildActivity(LivePersonalActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View remindA = pageA.get().findViewById(R.id.personal_btn_remind);
        remindA.performClick();
        waitFor(() -> state.related(me, "remind", hostA) && remindA.isSelected());
        // A second click turns the reminder off again, both on the server and in the button.
        remindA.performClick();
        waitFor(() -> !state.related(me, "remind", hostA) && !remindA.isSelected());

        // B's page opens over A's, which pauses.
        pageA.pause().stop();
        LivePersonalActivity pageB = opened(() -> AppRouter.openLivePersonalInfo(hostB), LivePersonalActivity.class);
        pageB.findViewById(R.id.personal_btn_remind).performClick();
        waitFor(() -> state.related(me, "remind", hostB) && pageB.findViewById(R.id.personal_btn_remind).isSelected());
        // Clicking on B's page changes only B's reminder; A's relation and A's button stay off.
        assertFalse(state.related(me, "remind", hostA));
        assertFalse(remindA.isSelected());

        // Opened again, B's page shows the reminder the server holds.
        LivePersonalActivity again = opened(() -> AppRouter.openLivePersonalInfo(hostB), LivePersonalActivity.class);
        // A fresh page for B reads the reminder from the server and shows it selected.
        waitFor(() -> again.findViewById(R.id.personal_btn_remind).isSelected());
    }

    @Test
    public void contactUsMailsTheLogArchive() throws Exception {
        // The voice engine's log, where the engine writes it (the app's archive goes to the external cache).
        java.io.File journals = new java.io.File(app.getCacheDir(), "Cuddle/journals");
        journals.mkdirs();
        // Only the engine's log is seeded, so it is the one entry expected in the mailed archive.
        java.nio.file.Files.write(new java.io.File(journals, "agorasdk.log").toPath(), "rtc log".getBytes());
        LiveSettingsActivity settings = opened(AppRouter::openSettings, LiveSettingsActivity.class);
        settings.findViewById(R.id.settings_contact_us).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Laying out the dialog's list creates the view holder at position 0, the option that
        // mails the logs.
        dialog.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        dialog.getRecyclerView().layout(0, 0, 800, 800);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] mail = new Intent[1];
        await(() -> (mail[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The mail intent may come wrapped in a chooser; the send intent is then its EXTRA_INTENT.
        Intent send = mail[0].getAction().equals(Intent.ACTION_CHOOSER) ? mail[0].getParcelableExtra(Intent.EXTRA_INTENT) : mail[0];
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[] {"support@app.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body carries the device id between " - " separators.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(" - " + component().preferencesManager().getDeviceId() + " - "));
        java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(
                app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals("agorasdk.log", zip.getNextEntry().getName());
    }
}
