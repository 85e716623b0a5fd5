package live.stream.audio.voice.chat.cuddle.ui.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.local.LruCacheHolder;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A host in his own live room: the backend replacement, LiveService bound as Android binds it, the room's screens closed after each test. */
public abstract class HostRoomTestBase {
    protected static BackendServer server;
    protected static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new BackendServer(0).start();
        System.setProperty("api_base_url", server.url());
    }

    /** The system brings LiveService up and hands its binder to LiveManager's connections, as Android does. */
    @Before
    public void hostBindsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        ShadowLooper.idleMainLooper();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The screens of a test close with it (one live room at a time, as on a phone); a fresh install follows. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        ShadowLooper.idleMainLooper();
        LruCacheHolder.cache.evictAll();
    }

    protected static ApplicationComponent component() {
        return ApplicationHolder.INSTANCE.getComponent();
    }

    /** The guest the app signed in as it started, once the store holds him. */
    protected static int guestLogin() {
        await(() -> component().rootStore().getAccount() != null && server.state().sessionUid() != null
                && component().rootStore().getAccount().getUid() == server.state().sessionUid());
        return component().rootStore().getAccount().getUid();
    }

    /** The room is live on the server; the host opens it as the app does (AppRouter) and gets his screen. */
    protected static BroadcasterFragment openOwnRoom(int uid, String name) {
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.name = name;
        room.live = true;
        room.liveFrom = System.currentTimeMillis();
        server.state().joinRoom(room.id, uid);
        Room own = component().liveDataManager().getLiveRoom().blockingFirst().getData();
        AppRouter.openLiveRoomWithRoom(own, "test");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, started).setup();
        screens.add(controller);
        LiveActivity screen = controller.get();
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BroadcasterFragment);
        return (BroadcasterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A user's tap, a moment after the last one (the screens drop taps closer than that). */
    protected static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (at most 60 s: a loaded machine answers slowly). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
