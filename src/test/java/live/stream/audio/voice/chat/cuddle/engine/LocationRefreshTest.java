/*
 * Checks that a refresh_location call from Flutter updates the account's country. The test signs
 * in as a guest and tells the server that loopback maps to BR. It opens the main screen and
 * dispatches the call on the navigator channel, then expects BR both in the root store and in the
 * server's account record.
 */
package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Flutter's location refresh and the country it writes to the account, on the server and in the store. */
@RunWith(HostTestRunner.class)
public class LocationRefreshTest extends BackendTestBase {

    @Test
    public void refreshedCountryLandsOnTheAccount() {
        int uid = guestLogin().getUid();
        server.state().setIpCountry("127.0.0.1", "BR");
        // The main screen is set up from the router's intent before the navigator-channel call is
        // dispatched.
        Robolectric.buildActivity(MainActivity.class, AppRouter.createMainIntent(RuntimeEnvironment.getApplication())).setup();

        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall("refresh_location", null), null);

        // Waits on the store first; the server's record is only asserted after the app has seen
        // the answer.
        await(() -> "BR".equals(component().rootStore().getAccount().getCountryCode()));
        assertEquals("BR", server.state().account(uid).countryCode);
    }
}
