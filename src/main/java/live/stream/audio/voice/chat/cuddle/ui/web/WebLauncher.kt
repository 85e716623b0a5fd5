package live.stream.audio.voice.chat.cuddle.ui.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger

/**
 * The JS bridge of the app's web views (WebViewActivity and the in-room LiveWebViewDialog): added
 * to the page under interfaceName, attached to one WebView and its activity, released when the
 * view goes away.
 */
class WebLauncher {

    lateinit var userStore: MultimediaStore

    lateinit var billingManager: PaymentHelper

    lateinit var engine: DataManager

    lateinit var preferences: LocalPreferences

    lateinit var eventLogger: EventLogger

    lateinit var liveDataManager: LiveDataManager

    lateinit var liveEngine: LiveManager

    val interfaceName = "AppJsBridge"

    var webView: WebView? = null
        private set

    var activity: FragmentActivity? = null
        private set

    fun attach(webView: WebView, activity: FragmentActivity) {
        this.webView = webView
        this.activity = activity
    }

    fun release() {
        webView = null
        activity = null
    }
}
