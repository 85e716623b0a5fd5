package live.stream.audio.voice.chat.cuddle.engine.live;

// Pending (not compiled): LiveManager, LiveService and LiveEngineWrapper stay out of the build until
// LiveDataManager (RootStore/CuddleStore, StateCache, VideoInfo, GameDataList...), ApplicationComponent
// and JoinRequest's room/isPublisher compile. Move to src/test/java then.

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.info.LiveUserInfo;
import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J77: tasks queued before LiveService is bound run once it is; a failed bind drops them. */
@RunWith(HostTestRunner.class)
public class LiveServiceBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName component = new ComponentName(app, LiveService.class);

    private LiveManager liveManager() {
        return ((CastBoxApplication) app).getApplicationComponent().liveManager();
    }

    @Test
    public void tasksQueuedBeforeTheBindRunAfterIt() {
        LiveConfig.INSTANCE.setCurrentUser(new LiveUserInfo(100001, "me"));
        LiveService service = Robolectric.buildService(LiveService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(null));
        LiveManager manager = liveManager();
        manager.connectIM();
        manager.getHistoryDMMessage(7, 0, 10);
        assertEquals(2, manager.getPendingTask().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getPendingTask().size());
    }

    @Test
    public void aFailedBindDropsTheQueuedTasks() {
        shadowOf(app).declareComponentUnbindable(component);
        LiveManager manager = liveManager();
        manager.connectIM();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getPendingTask().size());
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }
}
