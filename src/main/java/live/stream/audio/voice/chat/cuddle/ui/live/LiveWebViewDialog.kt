/*
 * Shows a web page in a bottom-sheet dialog that takes 80% of the screen height. The page is the
 * URL passed to newInstance, loaded in a WebView with JavaScript, DOM storage and an injected JS
 * bridge. Every load of the start page goes through loadURL, which adds identity headers from
 * getHeaders when the host is the app's own domain. The WebViewClient decides for each link
 * whether to open it externally, block it, consume it or reload it with headers, and it swaps in
 * an error view when the start page fails. The isClkInternalURL flag and firstOpenTime are shared
 * by loading, link handling and one-time load logging, and onPause/onResume reload the page when
 * the signed-in account changes.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import timber.log.Timber
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import fm.castbox.net.NetworkUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.dialog_webview.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemeChecker
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.web.SocialShareWebViewClient
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class LiveWebViewDialog :
    BaseDialogFragment() {
    /**
     * Value of the "aid" query parameter of the start URL, or empty; when it is empty, no
     * impression or link-click events are logged.
     */
    var mAid = ""
  private lateinit var mUrl: String

  @Inject
  lateinit var mRootStore: RootStore

  @Inject
  lateinit var mDataManager: DataManager

  @Inject
  lateinit var mClickUtil: SingleClickUtil

  @Inject
  lateinit var mEventLogger: CastBoxEventLogger

  @Inject
  lateinit var jumpRouter: SchemePathFilter

  @Inject
  lateinit var mPreferencesHelper: LocalPreferences

  @Inject
  lateinit var mPreferencesManager: PreferencesManager

  @Inject
  lateinit var mWebViewJsInterface: WebLauncher

  @Inject
  @field:Named("debug")
  @JvmField
  var mDebug = false

  var mAccountSnapshot: AccountSnapshot? = null
  /**
   * False while a load started by loadURL is in progress and true once a page finishes at 100%
   * progress, so navigations before that count as part of the start load rather than as user
   * clicks.
   */
  private var isClkInternalURL = true
  /**
   * Kept apart from the synthetic view reference so that onDestroy can still reach and destroy the
   * WebView.
   */
  private var mWebView: WebView? = null

  override fun injectFragment(component: FragmentComponent) {
    component.inject(this)
  }

  override fun onCreate(state: Bundle?) {
    super.onCreate(state)
    setStyle(STYLE_NO_FRAME, R.style.Theme_CastBox_Live_AlertDialog_Light)
    // The "url" argument is required here; newInstance is the shown way to supply it.
    mUrl = arguments!!.getString("url")!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!this::mUrl.isInitialized || activity == null) {
      Timber.e("start url is null")
      dismiss()
    }
    // Start time for the single load-timing event sent by logLoadEvent.
    firstOpenTime = System.currentTimeMillis()
    mWebView = dialog_webview
    dialog_webview
      .setWebViewClient(mWebViewClient)
    dialog_webview
      .setWebChromeClient(mWebChromeClient)
    dialog_webview.setOnKeyListener(object : View.OnKeyListener {
      override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through WebView history first; the about:blank check keeps it from going back
        // onto the blank page the error handlers load, and returning false leaves the back key to
        // the dialog.
        if (event.action == KeyEvent.ACTION_DOWN
          && keyCode == KeyEvent.KEYCODE_BACK
          && dialog_webview.canGoBack()
          && "about:blank" != dialog_webview.title) {
          dialog_webview.goBack()
          return true
        }
        return false
      }
    })
    // The bridge is attached before the first load so scripts on the first page can reach it under
    // its interfaceName; onDestroy releases it.
    mWebViewJsInterface.attach(dialog_webview, activity!!)
    dialog_webview
      .addJavascriptInterface(
        mWebViewJsInterface,
        mWebViewJsInterface.interfaceName
      )
    val settings = dialog_webview.settings
    settings.builtInZoomControls = false
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.setGeolocationEnabled(true)
    settings.setCacheMode(WebSettings.LOAD_DEFAULT)
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    settings.useWideViewPort = true
    settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    // Remote debugging of WebView contents is switched on only when the injected debug flag is
    // true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && mDebug) {
      WebView.setWebContentsDebuggingEnabled(true)
    }
    loadURL()
    run {
      // For example, a start URL ending in "?aid=12&src=a" gives mAid "12".
      mAid = processWithinChain(mUrl, "aid")
      if (!TextUtils.isEmpty(mAid)) {
         screenLogger.logEvent("webview_imp", mAid, "");
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val window = dialog?.window ?: return
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setBackgroundDrawableResource(android.R.color.transparent)
    window.setWindowAnimations(R.style.bottom_animation)
    val lp = window.attributes
    lp.gravity = Gravity.BOTTOM
    // Width fills the screen and height is 80% of the screen height, so a screen 2000 px tall
    // gives a 1600 px dialog anchored to the bottom.
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
    lp?.height = (UiUtils.getScreenHeight(dialog?.context) * 0.8).toInt()
    window.attributes = lp
  }

  override fun onPause() {
    super.onPause()
    // The user id is snapshotted on pause so onResume can detect an account change; for example,
    // uid 5 at pause and 7 at resume triggers loadURL, so the page gets the new session headers.
    mAccountSnapshot = AccountSnapshot(mRootStore.account)
  }

  override fun onResume() {
    super.onResume()
    // The snapshot is null before the first pause, so the first resume never reloads.
    mAccountSnapshot?.let {
      if (!it.isSameAccount(mRootStore.account)) {
        loadURL()
      }
    }
  }

  private val mWebViewClient: WebViewClient = object : SocialShareWebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      if (dialog_progress_bar_load != null) {
        dialog_progress_bar_load.visibility = View.VISIBLE
      }
      Timber.d("mWebViewClient onPageStarted url：%s", url)
    }

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      // Only a fully loaded page (progress 100) hides the spinner, marks later navigations as
      // clicks and logs success.
      if (dialog_webview != null
        && dialog_webview.progress
        == 100) {
        if (dialog_progress_bar_load != null) {
          dialog_progress_bar_load.visibility = View.GONE
        }
        isClkInternalURL = true
        logLoadEvent(url, "success")
      }
      Timber.d("mWebViewClient onPageFinished url：%s", url)
    }

    override
    fun shouldOverrideUrlLoading(
      view: WebView,
      url: String,
    ): Boolean {
      val u= Uri.parse(url)
      val host = u.getHost()
      val scheme = u.getScheme()
      Timber.d("shouldOverrideUrlLoading url %s scheme %s host %s isClkInternalURL %s",
        url,
          scheme,
          host,
          isClkInternalURL)
      if (!TextUtils.isEmpty(host) && activity != null) {
        // Links to these social hosts open outside the app and close the dialog.
        if (host?.contains("facebook.com") == true || host?.contains("twitter.com") == true) {
          AppRouter.openExternalUrl(activity, url)
          dismiss()
          return true
        }
      }
      // Schemes that SchemeChecker rejects are consumed by returning true, so nothing loads for
      // them.
      if (scheme != null && !SchemeChecker.isAllowedScheme(scheme)) {
        return true
      }
      if (isClkInternalURL && !TextUtils.isEmpty(mAid)) {
         screenLogger.logEvent("webview_action", mAid, "url_clk");
      }
      // For a URL with a host, the return value is jumpRouter's answer. In-app URLs are consumed,
      // and the dialog closes if one arrives before the start load has finished. Other URLs are
      // loaded into this WebView with the filtered headers from getHeaders.
      if (host != null && !TextUtils.isEmpty(host)) {
        val inApp = jumpRouter.isAppDomain(url, "", "webview")
        Timber.d("host.endsWith: roomapp.example %s", inApp)
        if (!inApp) {
          val headers = getHeaders(url)
          if (headers != null) {
            val filtered = LinkedHashMap<String, String>()
            for ((k, v) in headers) {
              if (!v.isNullOrEmpty()) {
                filtered[k] = v
              }
            }
            view.loadUrl(url, filtered)
          }
        } else if (!isClkInternalURL) {
          dismiss()
        }
        return inApp
      }
      // URLs without a host fall through to the base client's handling.
      return super.shouldOverrideUrlLoading(view, url)
    }

    override
    fun onReceivedHttpError(
      view: WebView,
      request: WebResourceRequest,
      errorResponse: WebResourceResponse,
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      // Only errors for the exact start URL count; failing subresources such as images are
      // ignored.
      if (request.getUrl().toString() != mUrl) {
        return
      }
      val statusCode = errorResponse.statusCode
      Timber.d("onReceivedHttpError statusCode %s", statusCode)
      // A 404 or 500 replaces the page with a blank one and shows the error view with its retry
      // button hidden.
      if (404 == statusCode || 500 == statusCode) {
        view.loadUrl("about:blank")
        if (error_view != null) {
          error_view.visibility = View.VISIBLE
          error_view.findViewById<TextView>(R.id.button)
            .visibility = View.INVISIBLE
          logLoadEvent(request.getUrl().toString(), "fail")
        }
      }
    }

    override fun onReceivedError(
      view: WebView,
      errorCode: Int,
      description: String,
      failingUrl: String,
    ) {
      super.onReceivedError(view, errorCode, description, failingUrl)
      Timber.d("onReceivedError errorCode %s failingUrl %s", errorCode, failingUrl)
      // These four connection-level errors blank the page and show the error view, whose button
      // calls refresh to retry.
      if (errorCode == ERROR_UNKNOWN
        || errorCode == ERROR_HOST_LOOKUP
        || errorCode == ERROR_CONNECT
        || errorCode == ERROR_TIMEOUT) {
        view.loadUrl("about:blank")
        if (error_view != null) {
          error_view.visibility = View.VISIBLE
          error_view
            .findViewById<TextView>(R.id.button)
            .setOnClickListener(object : View.OnClickListener {
              override fun onClick(v: View) {
                refresh()
              }
            })
          logLoadEvent(failingUrl, "fail")
        }
      }
    }
  }

  private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
    override fun onProgressChanged(
      view: WebView,
      newProgress: Int,
    ) {
      super.onProgressChanged(view, newProgress)
      Timber.d("onProgressChanged t %d", newProgress)
    }

    override fun onReceivedTitle(
      view: WebView,
      t: String,
    ) {
      Timber.d("onReceivedTitle t %s", t)
    }
  }

  private fun loadURL() {
    // Loads started here are not link clicks by the user
    isClkInternalURL = false
    if (!mUrl.startsWith("http")) {
      mUrl = "http://$mUrl"
    }
    if (dialog_webview != null) {
      // Null or empty header values are dropped because the map passed to loadUrl is typed String
      // to String. For hosts other than the app domain the map is empty, so those pages load
      // without extra headers.
      getHeaders(mUrl)?.let {
        val filtered = LinkedHashMap<String, String>()
        for ((k, v) in it) {
          if (!v.isNullOrEmpty()) {
            filtered[k] = v
          }
        }
        dialog_webview.loadUrl(mUrl, filtered)
      }
    }
    Timber.d("loadData start url: %s", mUrl)
  }

  // Request headers carrying the user agent and session, sent only to the app's own domain
  private fun getHeaders(url: String): Map<String, String?>? {
    // The map stays empty for an empty URL, a URL with no host, or a host that is neither the app
    // domain nor one of its subdomains; only those hosts receive session data.
    val headers = HashMap<String, String?>()
    if (TextUtils.isEmpty(url)) {
      return headers
    }
    val host = Uri.parse(url).getHost()
    if (TextUtils.isEmpty(host) || host == null) {
      return headers
    }
    val inApp = host.equals("roomapp.example", ignoreCase = true)
        || host.endsWith(".roomapp.example", ignoreCase = true)
    if (inApp) {
      val udid = mRootStore.deviceIdStore.toString()
      val account = mRootStore.account
      val uid = account.uid
      val accessToken = account.accessToken
      val accessSecret = account.accessSecret
      val country = mRootStore.cacheStore.toString()
      val countryCode = mRootStore.account.countryCode
      val abTest = mRootStore.abTest.toString()
      val isVivi = AppUtil.isVivi()
      // The user-agent header key depends on the AppUtil flavor check, and its value is always set
      // for app-domain hosts.
      val headerKey = if (isVivi) "X-Vivi-UA" else "X-Cuddle-UA"

      headers[headerKey] = NetworkUtil.buildUserAgent(
        ApplicationHolder.getApplication()!!,
        udid,
        country,
        countryCode,
        uid,
        AppUtil.getAppLocale(mPreferencesHelper)
      )
      // The uid header is added only for a valid, non-anonymous account, while the token and A/B
      // test headers depend only on their values being non-empty.
      if (account.isValid && !account.isAnonym) {
        headers["X-Uid"] = uid.toString()
      }
      if (!TextUtils.isEmpty(accessToken)) {
        headers["X-Access-Token"] = accessToken
      }
      if (!TextUtils.isEmpty(abTest)) {
        headers["X-AB-Test"] = abTest
      }
      Timber.d("headers %s", headers.keys.toString())
    }
    return headers
  }

  // Returns the value of the query parameter [key] in [url], or an empty string
  private fun processWithinChain(
    url: String,
    key: String,
  ): String {
    return try {
      // With no "?" the index is -1, so the whole URL is parsed, which normally yields no pair for
      // the key.
      val sIndex = url.indexOf("?")
      val paramMap = HashMap<String, String>()
      val keyValues = url.substring(sIndex + 1, url.length).split("&").toTypedArray()
      for (keyValue in keyValues) {
        val keyAndValue = keyValue.split("=").toTypedArray()
        // Pairs that do not split into exactly two parts, such as a bare "b" or a value containing
        // "=", are skipped; a repeated key keeps its last value.
        if (keyAndValue.size == 2) {
          paramMap[keyAndValue[0]] = keyAndValue[1]
        }
      }
      paramMap[key] ?: ""
    } catch (e: Exception) {
      e.printStackTrace()
      return ""
    }
  }

  override fun onDestroy() {
    // The field is cleared before the WebView is stopped, detached from its chrome client and
    // parent, and destroyed. The JS bridge is released after that, before the base class teardown.
    val dialog_webview = mWebView
    mWebView = null
    if (dialog_webview != null) {
      dialog_webview.stopLoading()
      dialog_webview.setWebChromeClient(null)
      dialog_webview.clearHistory()
      val viewGroup =
        dialog_webview
          .parent as? ViewGroup
      viewGroup?.removeAllViews()
      dialog_webview.removeAllViews()
      dialog_webview.destroy()
    }
    mWebViewJsInterface.release()
    super.onDestroy()
  }

  /**
   * Null until onViewCreated, then the open time in milliseconds, then 0 once the first load event
   * has been logged.
   */
  private var firstOpenTime: Long? = null

  private fun refresh() {
    // Retry path from the error view's button: it hides the error, shows the spinner and reloads
    // the start URL through loadURL, which again marks the load as not a click.
    if (error_view != null) {
      error_view.visibility = View.GONE
    }
    if (dialog_progress_bar_load != null) {
      dialog_progress_bar_load.visibility = View.VISIBLE
    }
    loadURL()
  }

  // Logs the first load result only; firstOpenTime is reset to 0 afterwards
  private fun logLoadEvent(
    startUrl: String,
    result: String,
  ) {
    // A firstOpenTime of 0 means the event was already sent, so only the first success or failure
    // after opening is reported.
    if (firstOpenTime != null
      && firstOpenTime == 0L) {
      return
    }
    if (!TextUtils.isEmpty(startUrl) && context != null) {
      // Duration is milliseconds since onViewCreated, so opening at 10000 and finishing at 12500
      // gives 2500; the network field is "w" on Wi-Fi and "m" otherwise.
      val duartion = System.currentTimeMillis() - firstOpenTime!!
      val path = Uri.parse(startUrl).path
      val isWifi = NetworkUtil.isWifiConnected(context!!)
      val ext: HashMap<String, Any> = HashMap<String, Any>()
      if (isWifi) {
        ext["network"] = "w"
      } else {
        ext["network"] = "m"
      }
        screenLogger.logEvent("h5_debug",result,path, duartion, ext)
      firstOpenTime = 0L
    }
  }

  override fun layoutResId(): Int {
    return R.layout.dialog_webview
  }

  companion object {
    /**
     * Puts the URL under the "url" argument that onCreate reads with a non-null assertion.
     */
    fun newInstance(url: String): LiveWebViewDialog {
      val args = Bundle()
      args.putString("url", url)
      val fragment = LiveWebViewDialog()
      fragment.setArguments(args)
      return fragment
    }
  }

  /**
   * Holds only the user id, with a null account stored as uid 0. isSameAccount returns false for a
   * null new account, so a logout seen on resume counts as a change.
   */
  class AccountSnapshot(account: Account?)
  {
    private val uid: Int =
      account?.uid ?: 0

    fun isSameAccount(newAccount: Account?): Boolean {
      return newAccount != null && uid == newAccount.uid
    }
  }
}
