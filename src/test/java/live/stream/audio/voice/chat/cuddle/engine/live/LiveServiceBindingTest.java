/*
 * Checks that LiveManager queues work asked for before LiveService is bound and runs it once the
 * binding arrives. The test queues two calls and confirms they wait. It then hands a real
 * LiveService binder to every connection the app has bound and expects the pending list to be
 * empty.
 */
package live.stream.audio.voice.chat.cuddle.engine.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.info.LiveUserInfo;
import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication;
import org.junit.Test;
import android.content.ServiceConnection;
import android.os.IBinder;
import static org.junit.Assert.assertTrue;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tasks queued before LiveService is bound run once it is. */
@RunWith(HostTestRunner.class)
public class LiveServiceBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names LiveService as the component reported to each connection in onServiceConnected.
     */
    private final ComponentName component = new ComponentName(app, LiveService.class);

    private LiveManager liveManager() {
        return ((CastBoxApplication) app).getApplicationComponent().liveManager();
    }

    @Test
    public void tasksQueuedBeforeTheBindRunAfterIt() {
        // Gives LiveConfig a current user (uid 100001) before any manager call is queued.
        LiveConfig.INSTANCE.setCurrentUser(new LiveUserInfo(100001, "me"));
        LiveManager manager = liveManager();
        manager.connectIM();
        manager.getHistoryDMMessage(7, 0, 10);
        // Lets the main looper run, so both calls have reached the manager's pending list before
        // it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // At least two tasks are pending, because no binder has been delivered yet.
        assertTrue(manager.getPendingTask().size() >= 2);
        // The host brings the service up and hands its binder to the connection the manager made.
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        // Delivers the binder to every connection Robolectric recorded for the application, which
        // includes the one the manager opened.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Zero pending tasks after idling means each queued task was taken off the list once the
        // service connected.
        assertEquals(0, manager.getPendingTask().size());
    }
}
