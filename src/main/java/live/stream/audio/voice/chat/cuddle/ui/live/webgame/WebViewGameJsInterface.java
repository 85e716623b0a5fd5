package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import android.webkit.JavascriptInterface;

import fm.castbox.live.model.config.LiveConfig;
import fm.castbox.live.model.data.room.JoinedRoom;
import fm.castbox.live.model.data.room.Room;
import io.reactivex.schedulers.Schedulers;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import okhttp3.OkHttpClient;

/**
 * The JS bridge of the game WebView (WebGameFragment adds it under INTERFACE_NAME). Its fields are
 * written by WebPageMembersInjector (WebGamePageFactory / DaggerAppComponent).
 */
public class WebViewGameJsInterface {
    public static final String INTERFACE_NAME = "WebViewGameJsInterface";

    public RootStore userStore;
    public PaymentHelper billingManager;
    public DataManager engine;
    public OkHttpClient localHelper;
    public EventLogger logger;
    public LiveDataManager liveDataManager;
    public LiveManager liveEngine;

    /** The signed-in user's id, for the game page (0 when nobody is signed in). */
    @JavascriptInterface
    public int getUid() {
        return userStore != null && userStore.getAccount() != null ? userStore.getAccount().getUid() : 0;
    }

    /** The page's result of a round (the game's id and the score): it goes to the server for the joined room. */
    @JavascriptInterface
    public void postGameResult(int gameId, int score) {
        JoinedRoom joined = LiveConfig.INSTANCE.getJoinedRoom();
        if (joined == null || liveDataManager == null) return;
        Room room = joined.getRoom();
        liveDataManager.postLiveGameResult(gameId, score, null, room.getId(), room.getLiveId() == null ? "" : room.getLiveId(), null)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, ErrorLogConsumer.INSTANCE);
    }
}
