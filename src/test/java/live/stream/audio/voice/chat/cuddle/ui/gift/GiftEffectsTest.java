package live.stream.audio.voice.chat.cuddle.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fm.castbox.live.model.data.info.LiveUserInfo;
import fm.castbox.live.model.event.im.message.content.network.GiftContent;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.CrossGiftView;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.VisualFeastLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The room's gift effects (live_visual_feast): gifts received are queued per stage and shown in
 * turn; two full-screen (striking) effects never overlap, while a crossing banner plays beside them.
 */
@RunWith(HostTestRunner.class)
public class GiftEffectsTest {

    private static GiftContent gift(int giftId, String name, int senderUid) {
        GiftContent content = new Gson().fromJson("{\"gift_id\":" + giftId + ",\"count\":2,\"gift_name\":\"" + name + "\"}", GiftContent.class);
        content.setSender(new LiveUserInfo(senderUid, "Ann"));
        return content;
    }

    private static GiftProduct product(int pid, String name, int price, String display, String resUrl) {
        GiftProduct product = new GiftProduct();
        product.setPid(pid);
        product.setName(name);
        product.setPrice(price);
        product.setDisplay(display);
        product.setResUrl(resUrl);
        return product;
    }

    @Test
    public void strikingEffectsPlayInTurnBesideTheBanner() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        LayoutInflater.from(host).inflate(R.layout.live_visual_feast, root, true);
        VisualFeastLayout feast = root.findViewById(R.id.visual_feast);
        List<Boolean> striking = new ArrayList<>();
        feast.setVisualFeastCallback(striking::add);

        File effect = File.createTempFile("castle", ".svga");
        Files.write(effect.toPath(), new byte[] {1, 2, 3});
        String url = effect.toURI().toString();
        feast.schedule(gift(8, "Castle", 5), product(8, "Castle", 500, "svga", url));
        feast.schedule(gift(9, "Yacht", 6), product(9, "Yacht", 800, "svga", url));
        feast.schedule(gift(7, "Rose", 7), product(7, "Rose", 10, "cross", null));
        shadowOf(Looper.getMainLooper()).idle();

        CrossGiftView banner = root.findViewById(R.id.cross_gift);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getBanner().getText().toString().contains("Rose x2"));

        for (int i = 0; i < 200 && striking.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Each full-screen effect ends before the next starts.
        assertEquals(List.of(true, false, true, false), striking);
        assertTrue(!feast.isSvgaStriking());
    }
}
