/*
 * Hides a Flutter screen behind a white blank view and a splash view until Flutter draws its first
 * frame, and may show a start-page ad image with a skip countdown before it removes them. The
 * isAnimEnd flag coordinates the Glide image load with the first-frame callback, so the ad appears
 * only once both have happened, and a failed load hides the splash instead. onCreate sets
 * full-screen flags, subscribes to RxBus events and then builds the overlay. hindLanchView clears
 * those flags and removes both views. The activity also passes logout, direct-message and crop
 * results to Flutter method channels and starts Google Play purchases through PaymentHelper.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import timber.log.Timber
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCrop
import fm.castbox.live.model.event.im.message.content.network.DmMessageList
import fm.castbox.net.GsonUtil.JsonConverter
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication
import live.stream.audio.voice.chat.cuddle.app.DefaultApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.data.event.DmMessageEvent
import live.stream.audio.voice.chat.cuddle.data.model.StartPage
import live.stream.audio.voice.chat.cuddle.data.model.StartPageRule
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBoostFlutterActivity
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.setupConfig
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.withListener
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.DateUtil
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog

/**
 * Subclasses share the splash overlay, event forwarding and activity-result handling; MainActivity
 * also gets the notification-permission check in onResume.
 */
abstract class FlutterBaseFragmentActivity : BaseBoostFlutterActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var castBoxEventLogger: CastBoxEventLogger
    @Inject
    internal lateinit var rxEventBus: RxBus
    @Inject
    lateinit var mPaymentHelper: PaymentHelper
    @Inject
    lateinit var mStoreHelepr: StoreHelper
    @Inject
    lateinit var mSvgaHelper: SvgaHelper

    companion object {
        private const val TAG = "FlutterBaseFragmentActivity"
    }

    /**
     * White full-size view under the splash view; after the splash is removed it fades out and is
     * detached.
     */
    private var blankView: View? = null
    /**
     * Inflated splash layout on top of the Flutter view; hindLanchView is the only place that
     * removes it.
     */
    private var launchView: View? = null
    /**
     * Set by the Glide callback; showAdDrawable returns early while it is still null.
     */
    private var adDrawable: Drawable? = null
    /**
     * Ticks the skip countdown; it is disposed on skip, on click, when it reaches zero and in
     * onDestroy, so hindLanchView is not called after the activity is destroyed.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Set by whichever of the first frame and a failed image load happens first; the one that
     * comes second then shows the ad or hides the splash.
     */
    private var isAnimEnd = false
    /**
     * Becomes true on the first Flutter frame; onResume checks it so the permission dialog is not
     * shown over the splash.
     */
    private var isFirstFramed = false
    /**
     * Milliseconds used for both the ad fade-in and the delay before the first countdown tick.
     */
    private val duration = 300L
    private var notificationPermissDialog: NotificationPermissDialog? = null

    /**
     * Always returns the inflated layout; when startPage is non-null it also starts an async load
     * sized to the screen, whose callbacks act on the shared flags later.
     */
    private fun getLaunchScreenView(startPage: StartPage?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_splash_ad, null)
        startPage?.apply {
            GlideApp.with(this@FlutterBaseFragmentActivity)
                .load(startPage.img)
                .into(object : CustomTarget<Drawable>(
                    UiUtils.getScreenWidth(this@FlutterBaseFragmentActivity),
                    UiUtils.getScreenHeight(this@FlutterBaseFragmentActivity)
                ) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        adDrawable = resource
                        // If the first frame already came, isAnimEnd is true and the earlier
                        // showAdDrawable call returned on a null drawable, so the ad is shown here
                        // instead.
                        if (isAnimEnd && !AppUtil.isVivi()) {
                            showAdDrawable(startPage)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // After the first frame this hides the splash; before it, setting
                        // isAnimEnd makes the first-frame check skip the ad and hide the splash.
                        if (isAnimEnd) hindLanchView() else isAnimEnd = true
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }

        return view
    }

    /**
     * Fades the ad in; once the fade ends it makes the ad clickable, shows the skip button and
     * starts the countdown.
     */
    private fun showAdDrawable(startPage: StartPage) {
        adDrawable ?: return


        launchView?.run {
            findViewById<ImageView>(R.id.splash_ad_iv).setImageDrawable(adDrawable)
            val anim = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.splash_ad_iv), "alpha", 0f, 1f)
            anim.setupConfig(
                duration = duration,
                interpolator = AccelerateInterpolator()
            ).withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    findViewById<ImageView>(R.id.splash_ad_iv).alpha = 0f
                    // Records the impression time that the ONCE rule in getStartPageData compares
                    // with today.
                    if (this@FlutterBaseFragmentActivity::preferencesManager.isInitialized) {
                        preferencesManager.lastStartPageTime = System.currentTimeMillis()
                    }
                    val param = HashMap<String, Any?>()
                    param["image_url"] = startPage.img
                    castBoxEventLogger.logEvent(
                        "start_page",
                        "start_page_imp",
                        mRootStore.account.uid.toString(),
                        extra = param
                    )
                }

                // Click and skip handlers are attached only after the fade-in, so the image cannot
                // be tapped while it is still transparent.
                override fun onAnimationEnd(animation: Animator?) {
                    findViewById<ConstraintLayout>(R.id.splash_ad_root)
                        .setOnClickListener {
                            countDownDisposable?.dispose()
                            hindLanchView()
                            // Opens the ad's target URL after the splash starts to fade out.
                            AppRouter.openMainUri(Uri.parse(startPage.url))
                            val param = HashMap<String, Any?>()
                            param["image_url"] = startPage.img
                            castBoxEventLogger.logEvent(
                                "start_page",
                                "start_page_clk",
                                mRootStore.account.uid.toString(),
                                extra = param
                            )
                        }
                    findViewById<TextView>(R.id.splash_tv_skip).apply {
                        visibility = View.VISIBLE
                        findViewById<TextView>(R.id.splash_tv_skip)
                            .setOnClickListener {
                                findViewById<TextView>(R.id.splash_tv_skip).visibility =
                                    View.INVISIBLE
                                countDownDisposable?.dispose()
                                hindLanchView()
                                val param = HashMap<String, Any?>()
                                param["image_url"] = startPage.img
                                castBoxEventLogger.logEvent(
                                    "start_page",
                                    "start_page_skip",
                                    mRootStore.account.uid.toString(),
                                    extra = param
                                )
                            }
                        // interval emits 0, 1, 2… with the first tick after duration; for seconds
                        // = 3 the label shows 3 at 300 ms, 2 at 1300 ms, 1 at 2300 ms, and at 3300
                        // ms the value 0 stops the timer and hides the splash.
                        countDownDisposable =
                            Observable.interval(duration, 1000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        findViewById<TextView>(R.id.splash_tv_skip).text =
                                            String.format(
                                                getString(R.string.skip),
                                                startPage.seconds - it
                                            )

                                        if (startPage.seconds - it <= 0) {
                                            countDownDisposable?.dispose()
                                            hindLanchView()
                                        }
                                    },
                                    IgnoreErrorConsumer
                                )
                    }
                }
            }).start()
        }
    }

    /**
     * Opaque white cover, so nothing from the Flutter view shows through while the splash fades
     * out.
     */
    private fun getBlankView(): View {
        val blankView = View(this)
        blankView.layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        blankView.setBackgroundColor(Color.WHITE)
        return blankView
    }

    /**
     * Fades the view to transparent and detaches it from its parent only when the fade ends.
     */
    private fun smoothRemoveBlankView(blankView: View) {
        blankView.animate()
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    (blankView.parent as? ViewGroup)?.removeView(blankView)
                }
            })
    }

    /**
     * Returns a start page only for a really logged-in account whose cached pages have data for
     * the current time; any other case gives null, and then no ad is loaded.
     */
    private fun getStartPageData(): StartPage? {
        if (mRootStore != null && mRootStore.account.isRealLogin()) {
            val now = System.currentTimeMillis()
            liveDataManager?.getStartPagesFromCache()?.apply {
                Log.i("startPages", this.toString())
                if (this.hasStartPageData(now)) {

                    if (this.rule == StartPageRule.ONCE.code) {
                        Log.i("startPages", preferencesManager.lastStartPageTime.toString())
                        val lastTime = preferencesManager.lastStartPageTime
                        // The elvis check runs first, so for a null or non-positive time the
                        // condition is already true and the !! is never reached with null. A time
                        // from an earlier day also allows the ad.
                        if ((lastTime ?: 0L) <= 0L || !DateUtil.isToday(lastTime!!)) {
                            Log.i("startPages", "once")
                            return this.getStartPageData(now)

                        }
                    } else if (this.rule == StartPageRule.RANDOM.code) {
                        Log.i("startPages", "random")
                        return this.getStartPageData(now)
                    }
                }
            }
        }
        return null
    }

    /**
     * Does nothing when launchView is null. Otherwise it fades the splash, then ends full-screen
     * mode, removes the splash and starts the blank view's fade.
     */
    private fun hindLanchView() {
        launchView?.animate()
            ?.alpha(0f)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    (launchView?.parent as? ViewGroup)?.removeView(
                        launchView
                    )
                    blankView?.apply {
                        smoothRemoveBlankView(this)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen with no layout limits lets the splash cover the status bar area;
        // hindLanchView clears the same two flags.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // bindToLifecycle ends each subscription with the activity's lifecycle; observeOn puts the
        // channel calls on the main thread.
        rxEventBus.observe(LogoutEvent::class.java)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A logout event tells the Flutter navigator channel to go to the logout route.
                getMethodChannelsManager()?.invokeFlutterMethod(
                    "cuddle/channel/method/flutter_navigator",
                    "/flutter/logout"
                )
            }, { it.printStackTrace() })

        // A direct message received and a page of the DM history go on to Flutter, which shows them.
        Observable.merge<Pair<String, Any>>(
            rxEventBus.observe(DmMessageEvent::class.java).map { "/flutter/dm/message" to it.content },
            rxEventBus.observe(DmMessageList::class.java).map { "/flutter/dm/history" to it })
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (method, data) ->
                getMethodChannelsManager()?.invokeFlutterMethod(MethodChannelsManager.NAVIGATOR_CHANNEL, method,
                    hashMapOf("json" to JsonConverter.getInstance().toJson(data)))
            }, { it.printStackTrace() })

        // Starts a purchase for the product in the event: details are queried first, and the
        // purchase flow starts only when the query returns code 0.
        rxEventBus.observe(GooglePayActionEvent::class.java)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mPaymentHelper.init(this)
                    Timber.d("Received GooglePayActionEvent...")
                    mPaymentHelper.queryDetails(it.purchaseInfo) { code, price, renewal, freeDay ->
                        Timber.d(
                            "PaymentHelper queryDetails %s %s %s %s",
                            code,
                            price,
                            renewal,
                            freeDay
                        )
                        if (code == 0)
                            mPaymentHelper.onClickPurchase(
                                it.purchaseInfo,
                                "deep_link"
                            ) { resultCode, msg ->
                                Timber.d(
                                    "PaymentHelper onClickPurchase %s %s",
                                    resultCode,
                                    msg
                                )
                                // The helper is released only for these three results; other
                                // result codes keep it alive for a later callback or for
                                // onDestroy.
                                if (resultCode == PurchaseResultCode.OK ||
                                    resultCode == PurchaseResultCode.FAILED ||
                                    resultCode == PurchaseResultCode.CHECKING_ERROR
                                ) {
                                    mPaymentHelper.onDestroy()
                                }
                            }
                        else
                            mPaymentHelper.onDestroy()
                    }

                },
                {
                    Timber.e(it, "Received GooglePayActionEvent error!")
                    // A stream error also releases the helper so it does not stay bound.
                    mPaymentHelper.onDestroy()
                }
            )

        // Runs after super.onCreate; if getFlutterView returns null, no overlay is added and the
        // first-frame listener is never registered.
        addBlankView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Only MainActivity checks the notification permission again on resume, and only after the
        // first frame, so a change made outside the app is picked up when the user returns.
        if (this is MainActivity) {
            if (AppUtil.isVivi() && isFirstFramed) {
                showNotificationPermissDialog()
            }
        }

    }

    override fun onDestroy() {
        // Releases the payment helper and stops the countdown before the base class tears down.
        mPaymentHelper.onDestroy()
        countDownDisposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The branch reads UCrop's output, so it handles the crop result and sends the cropped
            // file's path to Flutter.
            69 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent returns from the whole method here.
                    val resultUri = UCrop.getOutput(data ?: return)
                    resultUri?.apply {
                        val param = hashMapOf<String, String>()
                        param["uri"] = resultUri.path ?: ""
                        getMethodChannelsManager()?.invokeFlutterMethod(
                            "cuddle/channel/method/flutter_navigator",
                            "/flutter/crop/pic",
                            param
                        )
                    }
                }
            }
            // Result of the image pick; on success the picked image is passed to the cropper,
            // whose result comes back through the branch above.
            10003 -> {
                Timber.d("pick pic result=${if (resultCode == Activity.RESULT_OK) "ok" else "error"}")
                if (resultCode == Activity.RESULT_OK) {

                    // A timestamp in seconds gives each crop output its own file name in the cache
                    // directory.
                    val timeStamp = System.currentTimeMillis() / 1000

                    val dst = Uri.fromFile(File(cacheDir, "cropped-personal$timeStamp.jpg"))
                    AppRouter.openCrop(this, data?.data, dst)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Adds the blank view and then the splash view, so the splash is on top, and registers a
     * one-shot first-frame listener that decides what to do next.
     */
    private fun addBlankView() {
        getFlutterView()?.apply {
            // Read before the splash view is built, so the image load starts as early as possible.
            val startPage = getStartPageData()
            val blankView = getBlankView()
            this@FlutterBaseFragmentActivity.blankView = blankView
            val launchView = getLaunchScreenView(startPage)
            this@FlutterBaseFragmentActivity.launchView = launchView
            this.addView(
                blankView, WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            )
            this.addView(
                launchView, WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            )
            val listener = object : FlutterUiDisplayListener {
                override fun onFlutterUiDisplayed() {
                    // Set before the post, so onResume can see it even before the posted block
                    // runs.
                    isFirstFramed = true
                    post {
                        // The ad path is taken only when a page exists, no failed load has set
                        // isAnimEnd, and the build is not Vivi. For example, a load that failed
                        // before this frame sends control to the else branch and hides the splash.
                        if (startPage != null && !isAnimEnd && !AppUtil.isVivi()) {
                            // If the image is already loaded it shows now; if not, the later
                            // onResourceReady sees this flag and shows it.
                            isAnimEnd = true
                            showAdDrawable(startPage)
                        } else {
                            hindLanchView()
                            // Only the path without an ad asks about notifications here.
                            showNotificationPermissDialog()
                        }

                        // Detach this listener from the flutter view once handled
                        removeOnFirstFrameRenderedListener(this)
                    }
                }

                override fun onFlutterUiNoLongerDisplayed() {

                }
            }
            addOnFirstFrameRenderedListener(listener)
        }

    }

    /**
     * Returns null when the application or its lifecycle object has a different type, so every
     * caller uses a safe call and then sends nothing.
     */
    fun getMethodChannelsManager(): MethodChannelsManager? {
        return ((application as? CastBoxApplication)?.appLifeCycle as? DefaultApplicationLifeCycle)
            ?.getMethodChannelsManager()
    }

    /**
     * Only Vivi builds and MCN accounts are checked. If notifications are enabled, an open dialog
     * is dismissed; if not, one dialog is created lazily, reused, and shown only when it is not
     * already visible.
     */
    private fun showNotificationPermissDialog() {
        if (AppUtil.isVivi()) {
            if (mRootStore.account.isMCN() == true) {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    notificationPermissDialog?.apply {
                        this.dismiss()
                    }
                } else {
                    if (notificationPermissDialog == null) {
                        notificationPermissDialog = NotificationPermissDialog()
                    }
                    if (notificationPermissDialog?.isVisible != true) {
                        notificationPermissDialog?.apply {
                            this.show(
                                supportFragmentManager,
                                "notification"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createFlutterView(): View {
        return super.createFlutterView()
    }

    override fun layoutResId(): Int {
        return 0
    }

}
