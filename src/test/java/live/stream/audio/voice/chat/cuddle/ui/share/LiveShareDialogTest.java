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
import java.util.ArrayList;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import androidx.appcompat.app.AppCompatActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.util.HashMap;
import java.util.Map;
import fm.castbox.live.model.data.room.Room;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J116: the share sheet Flutter asks for and that of a room; each target builds its own intent. */
@RunWith(HostTestRunner.class)
public class LiveShareDialogTest extends BackendTestBase {

    private static DialogFragment sheet(androidx.fragment.app.FragmentActivity host, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void flutterShareShowsTheSheetAndMoreOffersTheLinkToOtherApps() {
        guestLogin();
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        Map<String, Object> args = new HashMap<>();
        args.put("title", "My page");
        args.put("msg", "Come and listen");
        args.put("short_uri", "https://app.example/va/42");
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall("share", args), null);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransformActivity.class.getName(), started.getComponent().getClassName());
        TransformActivity screen = Robolectric.buildActivity(TransformActivity.class, started).setup().get();

        DialogFragment shown = sheet(screen, "share_transform");
        assertNotNull(shown);
        shown.getView().findViewById(R.id.share_item_more).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Come and listen"));
        assertNull("the sheet closes after a choice", sheet(screen, "share_transform"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRoomSharedToTwitterCopiedOrSharedToFacebookReportsTheChoice() {
        guestLogin();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Room room = new Room("room-5");
        List<String> chosen = new ArrayList<>();

        LiveShareDialog dialog = new LiveShareDialog();
        dialog.shareRoom(room, "https://room-link.example/vlva/room-5", host, key -> { chosen.add(key); return kotlin.Unit.INSTANCE; });
        dialog.show(host.getSupportFragmentManager(), "share");
        sheet(host, "share").getView().findViewById(R.id.share_item_twitter).performClick();
        Intent tweet = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://room-link.example/vlva/room-5"));

        LiveShareDialog again = new LiveShareDialog();
        again.shareRoom(room, "https://room-link.example/vlva/room-5", host, key -> { chosen.add(key); return kotlin.Unit.INSTANCE; });
        again.show(host.getSupportFragmentManager(), "share");
        sheet(host, "share").getView().findViewById(R.id.share_item_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://room-link.example/vlva/room-5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Android grants the manifest's INTERNET at install; Robolectric only when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        LiveShareDialog facebook = new LiveShareDialog();
        facebook.shareRoom(room, "https://room-link.example/vlva/room-5", host, key -> { chosen.add(key); return kotlin.Unit.INSTANCE; });
        facebook.show(host.getSupportFragmentManager(), "share");
        sheet(host, "share").getView().findViewById(R.id.share_item_facebook).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        assertEquals(3, chosen.size());
        assertEquals("twitter", chosen.get(0));
        assertEquals("copylink", chosen.get(1));
        assertEquals("facebook", chosen.get(2));
    }
}
