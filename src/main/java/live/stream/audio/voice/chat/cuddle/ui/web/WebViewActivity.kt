/*
 * The in-app web screen. In onCreate, ARouter's injection fills url, webTitle, from and type from
 * the launch extras, and an empty url ends the activity at once. Otherwise the screen turns on
 * JavaScript and DOM storage. It installs a client that shows the progress bar while a page loads
 * and hides it when the load finishes. It attaches webViewPresenter and exposes it to page scripts
 * under its interfaceName before loading the url. The back key walks the page history first, and
 * onDestroy releases the presenter before it destroys the web view.
 */
package live.stream.audio.voice.chat.cuddle.ui.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.activity_webview.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity
import okhttp3.OkHttpClient

/**
 * The in-app browser (/app/webview): shows url under title, with the app's JS bridge; links to the
 * social sites, share intents and mail go through SocialShareWebViewClient. Back goes back in the
 * page history first.
 */
class WebViewActivity : ToolbarBaseActivity() {

    lateinit var navigator: SchemePathFilter

    lateinit var userStore: MultimediaStore

    lateinit var webViewPresenter: WebLauncher

    lateinit var httpClient: OkHttpClient

    /** The debug flag: the page can be inspected from a desktop browser. */
    @JvmField
    var flag = false

    @JvmField
    var url: String? = null

    @JvmField
    var webTitle: String? = null

    @JvmField
    var from: String? = null

    @JvmField
    var type: String? = null

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.activity_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras reach the fields only at this call, so the url check and title below must
        // come after it.
        ARouter.getInstance().inject(this)
        // The mutable field is copied to a local so that the non-null smart cast from
        // isNullOrEmpty holds for loadUrl.
        val link = url
        if (link.isNullOrEmpty()) {
            finish()
            return
        }
        title = webTitle ?: ""
        if (flag) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.webViewClient = object : SocialShareWebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webview_progress?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webview_progress?.visibility = View.GONE
            }
        }
        // The presenter is attached and exposed to scripts before the first load, so a page that
        // calls the bridge while loading finds it ready.
        webViewPresenter.attach(webview, this)
        webview.addJavascriptInterface(webViewPresenter, webViewPresenter.interfaceName)
        webview.loadUrl(link)
    }

    override fun getLogScreenName(): String {
        // With type "game" the screen name is the class name followed by ":game"; a null or empty
        // type gives the class name alone.
        return if (type.isNullOrEmpty()) javaClass.name else javaClass.name + ":" + type
    }

    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The presenter is released first, while the web view it was attached to still exists.
        webViewPresenter.release()
        webview?.destroy()
        super.onDestroy()
    }
}
