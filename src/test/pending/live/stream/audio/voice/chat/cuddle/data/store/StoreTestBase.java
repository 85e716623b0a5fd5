package live.stream.audio.voice.chat.cuddle.data.store;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.di.module.ApplicationModule;
import live.stream.audio.voice.chat.cuddle.di.module.NetworkModule;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;

/**
 * The root store as ApplicationModule builds it, and a LiveDataManager talking to a fresh backend
 * replacement on loopback.
 */
public abstract class StoreTestBase {
    protected BackendServer server;
    protected Application app;
    protected LocalPreferences preferences;
    protected StateCache stateCache;
    protected CuddleStore store;
    protected LiveDataManager liveDataManager;

    @Before
    public void setUpStore() throws IOException {
        server = new BackendServer(0).start();
        System.setProperty("api_base_url", server.url());
        app = RuntimeEnvironment.getApplication();
        RemoteConfig remoteConfig = new RemoteConfig();
        preferences = new LocalPreferences(app, remoteConfig, Executors.newSingleThreadExecutor());
        stateCache = new StateCache(app);
        store = new ApplicationModule(app, false).provideRootStore$app(remoteConfig, preferences, stateCache,
                new PreferencesManager(app, "test_prefs", remoteConfig));
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.provideRetrofit(app, network.provideCommonOkHttpClient());
        liveDataManager = new LiveDataManager(app, store, network.provideLiveApi(retrofit), network.provideCastboxApi(retrofit), stateCache);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api_base_url");
    }

    /** Runs the main looper (where Firestore listeners are called) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    protected static FirebaseFirestore firestore() {
        return FirebaseFirestore.getInstance();
    }
}
