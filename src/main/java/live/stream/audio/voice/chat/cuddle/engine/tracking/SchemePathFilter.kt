package live.stream.audio.voice.chat.cuddle.engine.tracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.ui.main.GooglePayActionEvent
import live.stream.audio.voice.chat.cuddle.util.RxBus
import timber.log.Timber

/**
 * Opens a link from Flutter, H5 pages or the app's own screens: a route path that ARouter knows
 * opens its screen (its query becomes the screen's extras), any other path is a page of the app's
 * web domain, an http(s) link opens in the app's web view, and another scheme goes to the system.
 * A purchase link posts a GooglePayActionEvent.
 */
@Singleton
class SchemePathFilter @Inject constructor(private val context: Context, private val rxBus: RxBus) {

    companion object {
        const val APP_DOMAIN = "roomapp.example"
        private const val APP_WEB_BASE = "https://$APP_DOMAIN"
    }

    fun jump(uri: String, title: String?, extra: Any?) {
        open(null, uri, title, "")
    }

    fun route(path: String, title: String, from: String) {
        open(null, path, title, from)
    }

    fun route(context: Context, url: String?) {
        open(context, url, "", "")
    }

    fun openPath(path: String, title: String, from: String) {
        open(null, path, title, from)
    }

    fun handleUrl(url: String, title: String, from: String) {
        open(null, url, title, from)
    }

    /** True, after opening it, when the url is a page of the app's own web domain. */
    fun isAppDomain(url: String, title: String, from: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        if (!host.equals(APP_DOMAIN, ignoreCase = true) && !host.endsWith(".$APP_DOMAIN", ignoreCase = true)) {
            return false
        }
        AppRouter.openWebView(url, title, from)
        return true
    }

    private fun open(context: Context?, link: String?, title: String?, from: String) {
        if (link.isNullOrBlank()) return
        val uri = Uri.parse(link.trim())
        when (uri.scheme?.toLowerCase()) {
            null -> {
                val path = if (link.trim().startsWith("/")) link.trim() else "/" + link.trim()
                // A purchase link (/purchase?product_id=ID) buys that product on the open Flutter screen.
                val productId = Uri.parse(path).takeIf { it.path == "/purchase" }?.getQueryParameter("product_id")
                if (productId != null) return rxBus.post(GooglePayActionEvent(PurchaseInfo(productId, 0, productId, "inapp", true)))
                ARouter.getInstance().build(Uri.parse(path))
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {}

                        override fun onLost(postcard: Postcard?) {
                            AppRouter.openWebView(APP_WEB_BASE + path, title, from)
                        }
                    })
            }
            "http", "https" -> AppRouter.openWebView(link, title, from)
            else -> try {
                (context ?: this.context).startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                Timber.w(e, "no app for %s", link)
            }
        }
    }
}
