package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import live.stream.audio.voice.chat.cuddle.ui.widget.barrage.BarrageView2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;

/** The in-room web game (J65): the game entrance lists /live/setting's games and a tap starts one in a WebView. */
@RunWith(HostTestRunner.class)
public class WebGameJobsTest extends LoginTestBase {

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
    }

    private static LiveFragment page(LiveActivity screen) {
        for (Fragment pager : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
            for (Fragment fragment : pager.getParentFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
        }
        return null;
    }

    @Test // J65
    public void j65TheGameEntranceListsTheServersGamesAndATapStartsTheGamePage() {
        BackendState.Account host = server.state().createGuest();
        BackendRooms.Room room = server.state().rooms().openRoom(host.uid, "games");
        Map<String, Object> game = new HashMap<>();
        game.put("id", 3);
        game.put("name", "Ludo");
        server.state().addGame(game);
        guestLogin();
        AppRouter.openLiveRoom(room.id, "test");
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup().get();
        await(() -> page(screen) != null && page(screen).getView() != null);
        GameDataReducer.ReducerFactory.create(component().rootStore()).fetchGameData(component().rootStore(), component().liveDataManager());

        GameEntranceDialog dialog = GameEntranceDialog.Companion.newInstance(page(screen).msgAdapter.mRoom);
        String url = "https://games.test/ludo.html";
        dialog.setItemClickCallback(picked -> {
            screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WebGameFragment.newInstance(url), "game").commitNow();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(page(screen).getChildFragmentManager(), "games");
        ShadowLooper.idleMainLooper();
        RecyclerView list = dialog.requireView().findViewById(R.id.rvGameEntrance);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivGameIcon).performClick();
        ShadowLooper.idleMainLooper();

        WebGameFragment started = (WebGameFragment) screen.getSupportFragmentManager().findFragmentByTag("game");
        WebView web = started.webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        org.junit.Assert.assertSame(started.page, shadowOf(web).getJavascriptInterface(WebViewGameJsInterface.INTERFACE_NAME));
        assertTrue(component().rootStore().getWebGame().getGameDataList().getGames().get(0).isChecked());
    }
}
