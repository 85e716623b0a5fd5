/*
 * Static setters that place dependencies into a WebViewActivity's package-visible fields. An
 * injection component calls them on an activity that already exists, so the fields stay unset
 * until then.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;

import okhttp3.OkHttpClient;

public final class WebViewActivityInjector {
    public static void injectNavigator(WebViewActivity instance, SchemePathFilter navigator) {
        instance.navigator = navigator;
    }

    public static void injectUserStore(WebViewActivity instance, MultimediaStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectWebViewPresenter(WebViewActivity instance, WebLauncher webViewPresenter) {
        instance.webViewPresenter = webViewPresenter;
    }

    public static void injectHttpClient(WebViewActivity instance, OkHttpClient httpClient) {
        instance.httpClient = httpClient;
    }

    /**
     * Unlike the other setters, this one stores a plain value rather than an object dependency.
     */
    public static void injectFlag(WebViewActivity instance, boolean flag) {
        instance.flag = flag;
    }
}
