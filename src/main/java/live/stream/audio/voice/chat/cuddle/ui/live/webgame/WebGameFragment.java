/*
 * Loads a game page from the "url" argument into a WebView with JavaScript on, and exposes the
 * page object as a JS bridge under WebViewGameJsInterface.INTERFACE_NAME. The fields are public so
 * that injection can write them. onViewCreated copies page into mWebViewGameJsInterface before
 * registering it, so page has to be set by injectComponent first. startGame reloads the same URL
 * into the existing WebView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import fm.castbox.live.model.event.im.message.content.network.GiftContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.game.GameResult;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragment;
import okhttp3.OkHttpClient;

/**
 * Hosts a room's HTML5 game: a WebView that loads the game's URL (argument "url") with the
 * injected WebViewGameJsInterface as its JS bridge.
 */
public class WebGameFragment extends BaseLifecycleFragment {
    public RootStore store;
    public WebViewGameJsInterface page;
    public LiveDataManager liveDataManager;
    public OkHttpClient localHelper;
    public LiveManager liveHelper;
    public WebGameTaskQueue webGameHelper;
    public EventLogger logger;
    public boolean enabled;

    public WebViewGameJsInterface mWebViewGameJsInterface;
    public Function2<GameResult, GiftContent, Unit> resultCallback;
    public WebView webView;

    public static WebGameFragment newInstance(String url) {
        WebGameFragment fragment = new WebGameFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /** A game gift (re)starts the game: the page is loaded again. */
    public static void startGame(WebGameFragment fragment, GiftContent content) {
        // Before onViewCreated, webView is null and the call does nothing. The gift content does
        // not change what loads; the same argument URL is reloaded.
        if (fragment.webView != null) fragment.webView.loadUrl(fragment.getUrl());
    }

    public String getUrl() {
        // Returns null when the fragment was made without arguments; only newInstance sets them.
        return getArguments() != null ? getArguments().getString("url") : null;
    }

    public WebViewGameJsInterface getMWebViewGameJsInterface() {
        return mWebViewGameJsInterface;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebViewGameJsInterface = page;
        webView = view.findViewById(R.id.dialog_webview);
        // JavaScript has to be on before loadUrl, or the page's scripts could not call the bridge
        // added below.
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is added before loadUrl so the first load already sees it. A WebView exposes
        // objects added later only after the page's next load.
        webView.addJavascriptInterface(mWebViewGameJsInterface, WebViewGameJsInterface.INTERFACE_NAME);
        webView.loadUrl(getUrl());
    }
}
