/*
 * Builds the settings screen: each row's click goes to routing, sharing, contact, rating, logout
 * or account deletion, and the logo is placed once the window first gains focus. Logout runs in
 * two phases. The confirm dialog sets clickLogout, and Google accounts first sign out through the
 * connected client's callback before onLogoutComplete dispatches the logout action. The account
 * subscription from initStore then sees a non-logged-in account while clickLogout is set, and
 * tears down the whole app after two seconds. The contact option archives logs on an IO thread and
 * passes the archive path to an email intent.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import fm.castbox.live.model.log.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_live_settings.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker as ActivityStack
import live.stream.audio.voice.chat.cuddle.ui.main.LogoutEvent
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule as GoogleSignIn
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.CustomProgressDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.textview.DpConverter
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.account.AccountDeletion
import live.stream.audio.voice.chat.cuddle.util.ui.account.AccountUtil

class LiveSettingsActivity : BaseSwipeActivity() , View.OnClickListener {

    /**
     * Spinner shown during logout; created on the first non-guest logout and reused on later ones.
     */
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Set only when the user confirms logout; the observer in initStore needs it before it tears
     * the app down, and it is cleared again just before the process is killed.
     */
    private var clickLogout = false

    @Inject
    lateinit var liveDataManager: LiveDataManager

    /**
     * Makes onWindowFocusChanged place the logo only once, on the first focus gain, when the views
     * already have measured heights.
     */
    private var layoutAdjusted: Boolean = false

    /**
     * Number of version-row taps needed to open the debug screen; mClickCount counts down from it.
     */
    private val mMaxClickCount = 10
    private var mClickCount = mMaxClickCount

    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    @Inject
    lateinit var googleSignIn: GoogleSignIn//google登录

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var preferencesHelper: LocalPreferences

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var mJournalManager: LogArchiver

    @Inject
    internal lateinit var rxEventBus: RxBus

    /**
     * Bound to the main looper, so the delayed logout teardown runs on the UI thread.
     */
    internal var handler: Handler = Handler(Looper.getMainLooper())

    override fun layoutResId(): Int {
        return R.layout.activity_live_settings
    }

    override fun injectActivity(component: ActivityComponent?) {
        // The lateinit @Inject fields stay unset until this injection runs; reading one earlier
        // throws UninitializedPropertyAccessException.
        component?.inject(this) as Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initStore()
        // Flutter's logout and delete_account (AppRouter.openSettings(action)) run the same flows,
        // once: not again when the screen is recreated.
        if (savedInstanceState == null) when (intent.getStringExtra("action")) {
            "logout" -> logout()
            "delete_account" -> AccountDeletion.show(this)
        }
    }

    private fun initStore() {
        lifecycleSubscribe(mRootStore.observeAccount().observeOn(AndroidSchedulers.mainThread()), {
            // Null account emissions are ignored.
            it ?: return@lifecycleSubscribe
            Logger.info("account %s", it.toString())
            // A non-logged-in account only triggers teardown after the user confirmed logout here,
            // so other emissions of such an account leave the app running.
            if (!it.isRealLogin() && clickLogout) {
                // After 2000 ms it clears stored account data, drops the Google client, finishes
                // every tracked activity, resets the flag and ends this process, so nothing of the
                // session keeps running.
                handler.postDelayed({
                    AccountUtil.clearAll(preferencesHelper, preferencesManager)
                    disconnectGoogleClient()
                    finishAllActivities()
                    clickLogout = false
                    Process.killProcess(Process.myPid())
                }, 2000)
            }
        }, {
            Logger.logFormat("err %s", it.message)
        })
    }

    private fun finishAllActivities() {
        ActivityStack.getInstance().getActivities().forEach {
            // Null entries in the tracked list are skipped.
            it?.finish()
        }
    }

    private fun initView() {
        setTitle(getString(R.string.settings))

        settings_block_list.setOnClickListener(this)
        settings_notifications.setOnClickListener(this)
        settings_contact_us.setOnClickListener(this)
        setting_share_cuddle.setOnClickListener(this)
        setting_rate_us.setOnClickListener(this)
        settings_logout.setOnClickListener(this)
        settings_version.setOnClickListener(this)
        setting_follow_us_on_instagram.setOnClickListener(this)
        llDeleteAccount.setOnClickListener(this)

        // Shows an empty label when versionName returns null.
        settings_version.text = AppUtil.versionName(this) ?: ""
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Pushes the logo to the bottom of the scroll view when there is room. Example at 3x
        // density (100dp = 300px, 50dp = 150px): nsvHeight 1800, logoTop 1000, logoHeight 200
        // gives 800 > 500. The top margin becomes 800 - 200 - 150 = 450, so the logo spans 1450 to
        // 1650 and the 150px bottom margin ends at 1800. With less room it falls back to 50dp
        // above and below.
        if (hasFocus && !layoutAdjusted) {
            val nsvHeight = setting_nsv.height
            val logoHeight = settings_rl_logo.height
            val logoTop = settings_rl_logo.top
            val params = settings_rl_logo.layoutParams
            // Margins are applied only for a LinearLayout parent, but layoutAdjusted is still set,
            // so other parents are not retried.
            if (params is LinearLayout.LayoutParams) {
                if (nsvHeight - logoTop > logoHeight + DpConverter.dpToPx(this, 100f)) {
                    params.setMargins(0, nsvHeight - logoTop - logoHeight - DpConverter.dpToPx(this, 50f), 0,
                            DpConverter.dpToPx(this, 50f))
                } else {
                    params.setMargins(0, DpConverter.dpToPx(this, 50f), 0,
                            DpConverter.dpToPx(this, 50f))
                }
                settings_rl_logo.layoutParams = params
            }
            layoutAdjusted = true
        }
        // Any focus change, gained or lost, refills the tap counter, so the debug taps must happen
        // without the window losing focus.
        mClickCount = mMaxClickCount
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settings_block_list -> {
                AppRouter.openBlockList(mRootStore.account.uid)
            }
            R.id.settings_notifications -> {
                AppRouter.openNotificationSettings()
            }
            R.id.settings_contact_us -> {
                showContactUsDialog()
            }
            R.id.setting_share_cuddle -> {
                share()
            }
            R.id.setting_rate_us -> {
                AppUtil.rateApp(this)
            }
            R.id.settings_logout -> {
                logout()
            }
            R.id.settings_version -> {
                // The first tap of a run starts a 10-second timer that refills the counter, so all
                // ten taps must land within that window.
                if (mClickCount == mMaxClickCount) {
                    Observable.timer(10, TimeUnit.SECONDS)
                            .subscribe({
                                mClickCount = mMaxClickCount
                            })
                }
                // The tenth tap brings the count to 0 and opens debug; an eleventh tap before the
                // reset gives -1 and opens it again.
                mClickCount--
                if (mClickCount <= 0) {//开类似开发者模式,打开debug调试功能
                    AppRouter.openDebug()
                }
            }
            R.id.setting_follow_us_on_instagram -> {
                openInstagram()
            }
            R.id.llDeleteAccount -> {
                AccountDeletion.show(this)
            }
        }
    }

    private fun share() {
        val shareDialog = LiveShareDialog()
        // Uses the Android app link template from the store settings, or a built-in default when
        // that is null; every "{uid}" in it is replaced with the current account uid.
        val shareLink = mRootStore.firestoreSettings.share.android?.app
                ?: "https://app.example/va/{uid}"
        val uid = mRootStore.account.uid
        val shareBoy = shareLink.replace("{uid}", uid.toString())
        shareDialog.shareApp(this, uid, shareBoy)
    }

    private fun showContactUsDialog() {

        // Single-choice list with no preselection (-1): index 0 emails logs, index 1 opens a web
        // page listing more ways to get in touch.
        DialogFactory.Builder(this)
                .title(R.string.settings_contact_us)
                .items(R.array.dialog_contact_us)
                .itemsCallbackSingleChoice(-1, MaterialDialog.ListCallbackSingleChoice { _, _, which, _ ->
                    when (which) {
                        0 -> {
                            val progress = DialogFactory.Builder(this)
                                    .content(R.string.loading)
                                    .progress(true, 0)
                                    .build()
                            progress.show()
                            // Builds the archive off the main thread. The paths are listed whether
                            // or not the files exist, and a null archive becomes an empty string,
                            // which composeFeedbackEmail treats as no attachment.
                            lifecycleSubscribe(Observable.fromCallable {
                                val files = mutableListOf<File>()
                                // getExternalFilesDir can return null when storage is unavailable;
                                // then only the two cache logs are listed.
                                getExternalFilesDir("rong_log")?.absolutePath?.let {
                                    files.add(File("$it/rong_sdk.log"))
                                    files.add(File("$it/rong_sdk_crash.log"))
                                }
                                files.add(File("${cacheDir.absolutePath}/Cuddle/journals/agorasdk.log"))//agora.sdk.log
                                files.add(File("${cacheDir.absolutePath}/Cuddle/journals/agorasdk_1.log"))//agora.sdk.log
                                val archive = mJournalManager.createArchive(files.toList())
                                return@fromCallable archive?.absolutePath ?: ""
                            }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()),
                                    {
                                        progress.dismiss()
                                        composeFeedbackEmail(it)
                                    },
                                    {
                                        // On failure the spinner is dismissed and no email is
                                        // composed.
                                        it.printStackTrace()
                                        progress.dismiss()
                                    }
                            )
                        }
                        1 -> {
                            AppRouter.openWebView(resources.getString(R.string.settings_contact_us_more_ways), "", "")
                        }
                    }
                    true
                })
                .show()
    }

    private fun composeFeedbackEmail(path: String?) {

        var intent: Intent
        // With an archive, ACTION_SEND carries it as a stream attachment. Without one,
        // ACTION_SENDTO with a mailto: URI sends a plain message to the same address.
        if(!path.isNullOrEmpty()) {
            var file = File(path )
            intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mRemoteConfig.getString("email_address")))
            var uri = Uri.fromFile(file)
            if (Build.VERSION.SDK_INT >= 24) {
                //android7.0文件保护政策改变
                uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName  + ".provider", file!!)
            }
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "application/octet-stream"
            // Lets the receiving mail app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent = Intent(Intent.ACTION_SENDTO)
            val uriString = String.format("mailto:%s", mRemoteConfig.getString("email_address"))
            intent.data = Uri.parse(uriString)
        }
        // Subject: the feedback label, the app name, then "A" plus the version code, with a marker
        // only for premium users. For example, version code 123 gives "(A123)" for a non-premium
        // user.
        val subject = String.format("%s - %s(A%s%s)", getString(R.string.email_feedback),
                getString(R.string.app_name), AppUtil.versionCode(this),  if (mPreferencesHelper.isUserPremium()) "\uD83D\uDC51" else "")
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Body header with device model, version name, uid, device id and Firebase token, then a
        // separator line, so the identifiers sit above the user's own message.
        val text = String.format("%s - v%s - %s - %s - %s\r\n---\r\n\r\n",
                AppUtil.deviceModel(), AppUtil.versionName(this), mRootStore.account.uid, mPreferencesHelper.deviceId, FirebaseInstanceId.getInstance().token)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // If no app can handle the chooser, the error is only logged.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.about_mail)))
        } catch (e: ActivityNotFoundException) {
            Logger.error("Email can't be sent due to device problem")
        }

    }

    private fun logout() {
        // Guests are sent to the login page; there is no session to end.
        if (AccountUtil.isGuest(mRootStore.account)) {
            AppRouter.openLoginPage()
        } else {
            // Reuses the spinner once it has been built.
            if (progressDialog == null) {
                progressDialog = CustomProgressDialog(this)
                progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.setMessage(getString(R.string.account_logout))
            }
            Logger.info("onLogout")
            DialogFactory.Builder(this)
                    .title(R.string.account_logout)
                    .content(R.string.account_logout_msg)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.account_logout)
                    .onPositive { dialog, which ->
                        val account = mRootStore.account

                        // Set before sign-out starts, so the account observer runs the teardown
                        // once the store reports the logout.
                        clickLogout = true
                        if (progressDialog?.isShowing == false) {
                            progressDialog?.show()
                        }

                        // Only "google" accounts must sign out of the Google client first; a null
                        // account, an empty provider or any other provider go straight to
                        // onLogoutComplete.
                        if (account != null && !TextUtils.isEmpty(account.provider)) {
                            if ("google" == account.provider) {
                                googleLogout()
                            } else {
                                onLogoutComplete()
                            }
                        } else {
                            onLogoutComplete()
                        }
                    }
                    .build()
                    .show()

            // Logged when the confirmation dialog is shown, whether or not the user then confirms.
            eventLogger.logEvent("logout", "", "")
        }
    }

    private fun googleLogout() {
        Logger.info("googleLogout")
        // Connecting is asynchronous. The registered callback does the sign-out in onConnected,
        // and onLogoutComplete then runs from the sign-out result.
        val googleApiManager = googleSignIn
        googleApiManager.signIn(this, null)
        googleApiManager.googleApiClient.connect()
        googleApiManager.googleApiClient.registerConnectionCallbacks(connectionCallbacks)
    }

    private fun onLogoutComplete() {
        Logger.info("jdoe loginOrUpdateDevice success")
        val account = mRootStore.account
        // A null account yields an empty uid in the map passed to LogoutAction.
        val uid: String = if (account == null) "" else account.uid.toString()
        val map = HashMap<String, String>()
        map["uid"] = uid

        Logger.info("onLogout uid %s", map.toString())
        // The dispatch result is not observed here; the teardown reacts through initStore's
        // account subscription.
        mRootStore.dispatch(AccountActions.LogoutAction(mDataManager, map))
                .subscribe()

        // Tells other bus subscribers that logout happened.
        rxEventBus.post(LogoutEvent())
        eventLogger.logEvent("logout", "")
    }

    /**
     * Kept in a field so the same instance can be unregistered in disconnectGoogleClient.
     */
    private val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(p0: Bundle?) {
            Logger.info("Google API Client onConnected")
            // Signs out only if the client is still connected when the callback fires; otherwise
            // onLogoutComplete is not reached from this path.
            if (googleSignIn.googleApiClient.isConnected) {
                Logger.info("Google API Client Logout...")
                com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleSignIn.googleApiClient)
                        .setResultCallback(object : ResultCallback<Status> {
                            override fun onResult(status: Status) {
                                Logger.logFormat("google logout isSuccess %s result %s", status.isSuccess, status.statusMessage)
                                onLogoutComplete()
                            }
                        })
            }
        }

        override fun onConnectionSuspended(p0: Int) {
            // A suspension is only logged; the logout does not go on from here.
            Logger.info("Google API Client Connection Suspended")
        }
    }

    private fun disconnectGoogleClient() {
        if (googleSignIn.googleApiClient != null) {
            googleSignIn.googleApiClient.unregisterConnectionCallbacks(connectionCallbacks)
            // Releases the automatic management of the client tied to this activity before
            // disconnecting.
            googleSignIn.googleApiClient.stopAutoManage(this)
            googleSignIn.googleApiClient.disconnect()
        }
    }

    private fun openInstagram() {
        // First asks any app able to view the profile page; on any exception the same page opens
        // in the in-app web view.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleapp/"))
            startActivity(intent)
        } catch (e: Exception) {
            AppRouter.openWebView("https://www.instagram.com/exampleapp/", "", "")
        }
    }

}
