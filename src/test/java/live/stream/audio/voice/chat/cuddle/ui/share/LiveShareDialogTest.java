/*
 * Exercises two share sheets and the intent each target builds. One sheet is asked for by Flutter
 * over the navigator method channel. It opens on a TransformActivity started for it, and its
 * "more" row offers the text to other apps through a chooser. The other sheet is reached from a
 * room's menu on the listener's page. There, the test checks each target's intent, the copied link
 * and the shares the server records.
 */
package live.stream.audio.voice.chat.cuddle.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import com.facebook.FacebookActivity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.Arrays;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The share sheet Flutter asks for, over the app's home, and that of a room, from its menu; each target builds its own intent. */
@RunWith(HostTestRunner.class)
public class LiveShareDialogTest extends BackendTestBase {

    /**
     * Idles the main looper first because a DialogFragment's show is committed later. Returns null
     * when no fragment has the tag, which the tests use to see that a sheet has closed.
     */
    private static DialogFragment sheet(FragmentManager host, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) host.findFragmentByTag(tag);
    }

    @Test
    public void flutterShareShowsTheSheetAndMoreOffersTheLinkToOtherApps() {
        guestLogin();
        // Flutter asks from a page of the app's home, the top screen, over which the sheet opens.
        openMainTab("home");
        // Clears intents started by the earlier steps, so the next one read comes from the Flutter
        // call.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Map<String, Object> args = new HashMap<>();
        args.put("title", "My page");
        args.put("msg", "Come and listen");
        args.put("short_uri", "https://app.example/va/42");
        // Acts as Dart invoking "share" on the navigator channel with a title, a message and a
        // short link; no reply handler is passed.
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall("share", args), null);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The app answers by starting TransformActivity; Robolectric only records the intent, so
        // the test builds the activity itself.
        assertEquals(TransformActivity.class.getName(), started.getComponent().getClassName());
        TransformActivity screen = Robolectric.buildActivity(TransformActivity.class, started).setup().get();

        DialogFragment shown = sheet(screen.getSupportFragmentManager(), "share_transform");
        assertNotNull(shown);
        shown.getView().findViewById(R.id.share_item_more).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the message is checked inside the shared text, not the full wording.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Come and listen"));
        assertNull("the sheet closes after a choice", sheet(screen.getSupportFragmentManager(), "share_transform"));
        // Choosing a target closes the sheet and finishes the host screen with it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRoomSharedToTwitterCopiedOrSharedToFacebookReportsTheChoice() {
        int uid = guestLogin().getUid();
        // The room belongs to a freshly created guest, so the signed-in user joins as a listener,
        // not as its host.
        BackendRooms.Room room = server.state().rooms().openRoom(server.state().createGuest().uid, "Hal's room");
        // The link the room's targets are expected to carry, built from the room id.
        String link = "https://room-link.example/vlva/" + room.id;
        // The server records each share as the sharer's uid and the room id, joined by a space.
        String shared = uid + " " + room.id;
        AppRouter.openLiveRoom(room.id, "test");
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The room pager adds its page later, so the test waits until the listener's page and its
        // view exist before using the menu.
        await(() -> page(screen) != null && page(screen).getView() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The room menu's Share opens the room's share sheet; a tweet counts as a share.
        roomShare(screen).getView().findViewById(R.id.share_item_twitter).performClick();
        Intent tweet = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        // The share is reported to the server later, so the test waits for the first record.
        await(() -> server.state().shares().size() == 1);
        assertEquals(shared, server.state().shares().get(0));

        // A copied link is no share.
        roomShare(screen).getView().findViewById(R.id.share_item_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the link, with no message text around it.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Android grants the manifest's INTERNET at install; Robolectric only when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        roomShare(screen).getView().findViewById(R.id.share_item_facebook).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        await(() -> server.state().shares().size() >= 2);
        // Exactly two records, from Twitter and Facebook; the copied link added none.
        assertEquals(Arrays.asList(shared, shared), server.state().shares());
    }

    /** The listener's page of the room (the room pager keeps its pages in the screen's fragment manager). */
    private static LiveFragment page(LiveActivity screen) {
        // Returns the first LiveFragment in the screen's manager, or null while the pager has not
        // added one.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
        }
        return null;
    }

    /** Taps the room menu's Share (a moment after the last tap, as a person would) and returns the sheet it opened. */
    private static DialogFragment roomShare(LiveActivity screen) {
        LiveFragment page = page(screen);
        // Moves Robolectric's clock a second ahead before each tap, so the taps are spaced in
        // time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        // The menu is a dialog fragment tagged "room menu" in the page's child manager; its rows
        // sit in a RecyclerView inside the dialog.
        RecyclerView items = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("room menu")).getDialog().findViewById(R.id.live_bottom_menu_rv);
        // A RecyclerView creates its row views during layout, so it is measured and laid out by
        // hand. The 4000-pixel height leaves room for every row, so getChildCount covers the whole
        // menu.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 4000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.item_bottom_bar_tv_name);
            // Rows are matched by their visible label, and every row labelled "Share" is clicked.
            if ("Share".contentEquals(name.getText())) items.getChildAt(i).performClick();
        }
        // The room's share sheet is tagged "share" in the page's child fragment manager, not in
        // the screen's manager.
        DialogFragment shown = sheet(page.getChildFragmentManager(), "share");
        assertNotNull("the menu's Share opens the room's share sheet", shown);
        return shown;
    }
}
