package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import info.izumin.android.droidux.Action;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** J86: the balance refresh; a fresh account holds nothing until coins are credited. */
@RunWith(HostTestRunner.class)
public class BalanceRefreshTest extends BackendTestBase {

    @Test
    public void freshGuestHasZeroBalanceUntilCredited() {
        int uid = guestLogin().getUid();
        LiveDataManager liveDataManager = component().liveDataManager();

        assertEquals(0, liveDataManager.getLiveBalance().blockingFirst().getData().getCoinBalance());
        assertEquals(0, liveDataManager.getLiveBalance().blockingFirst().getData().getDiamondBalance());

        server.state().addCoins(uid, 120);
        assertEquals(120, liveDataManager.getLiveBalance().blockingFirst().getData().getCoinBalance());
    }

    @Test
    public void refreshEmitsCacheLoadThenAnUpdateEvenWhenTheServerFails() {
        guestLogin();
        server.failNext("GET", "/live/balance", 1);

        List<Action> actions = new LiveBalanceStateReducer.RefreshAction(component().liveDataManager()).call(UNUSED_DISPATCHER)
                .toList().blockingGet();

        assertEquals(2, actions.size());
        assertTrue(actions.get(0) instanceof LiveBalanceStateReducer.LoadCacheAction);
        assertTrue(actions.get(1) instanceof LiveBalanceStateReducer.UpdaterAction);
    }
}
