package live.stream.audio.voice.chat.cuddle.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile editor's photo slots (PersonalEditActivity drags them through CoverItemTouchCallback):
 * photos reorder among themselves, never into an empty camera slot; a late upload appends.
 */
@RunWith(HostTestRunner.class)
public class CoverAdapterTest {

    @Test
    public void dragReordersPhotosButNeverIntoAnEmptySlot() {
        CoverAdapter adapter = new CoverAdapter(RuntimeEnvironment.getApplication());
        File none = new File("no-such-file");
        adapter.updateData("https://cdn.example/a.jpg", none, 0);
        adapter.updateData("https://cdn.example/b.jpg", none, 3);

        assertFalse(adapter.onItemMove(1, 2));
        assertTrue(adapter.onItemMove(0, 1));
        assertEquals("https://cdn.example/b.jpg", adapter.getUrl(0));
        assertEquals("https://cdn.example/a.jpg", adapter.getUrl(1));
        assertEquals("", adapter.getUrl(2));
        assertEquals(5, adapter.getItemCount());
    }
}
