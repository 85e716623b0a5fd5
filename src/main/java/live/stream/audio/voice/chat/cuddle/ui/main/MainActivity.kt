/*
 * Routes each intent the home screen receives to a link jump, a home tab swap and a Flutter page,
 * in that order, so one intent can trigger all three. The launch intent is routed from onCreate
 * and later ones from onNewIntent. onCreate also refreshes the cached start pages and sends the
 * Flutter logout and delete-account events to Settings, all bound to this activity's lifecycle.
 * requestLocation pushes a fresh country code into the account and then stamps the time in
 * preferences, which limits it to one run a day.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import fm.castbox.net.GsonUtil.JsonConverter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.app.lifecycle.ApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.app.state.AppState
import live.stream.audio.voice.chat.cuddle.data.event.ViViDeleteAccountEvent
import live.stream.audio.voice.chat.cuddle.data.event.ViViLogoutEvent
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalFragment
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper
import live.stream.audio.voice.chat.cuddle.util.DateUtil
import live.stream.audio.voice.chat.cuddle.util.LocationHelper
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import timber.log.Timber

/**
 * The home screen (route /app/main), a Flutter page. Its launch intent, and each later one through
 * onNewIntent, may carry a link ("uri" or the intent's data), a home tab ("tab": "discover" and
 * "personal" are native pages, the others Flutter's), or a Flutter page to open ("page", with its
 * "arguments" as JSON).
 */
class MainActivity : FlutterBaseFragmentActivity() {

    /**
     * Receives the link of each intent as a string, with null for its other two arguments.
     */
    @Inject
    lateinit var jumpRouter: SchemePathFilter
    @Inject
    lateinit var preferencesHelper: LocalPreferences
    /**
     * Holds lastFetchLocationTimestamp, which requestLocation both reads and writes.
     */
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mApplicationLifeCycle: ApplicationLifeCycle
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var tabSingleClickUtil: SingleClickUtil
    @Inject
    lateinit var ipServiceManager: AppState
    /**
     * Told of each creation of this activity, but not of intents that arrive through onNewIntent.
     */
    @Inject
    lateinit var appRater: AppRaterHelper
    @Inject
    lateinit var googleSignIn: LoginModule
    @JvmField
    var debug: Boolean = false
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    @Inject
    lateinit var locationHelper: LocationHelper
    @Inject
    lateinit var anonymLoginHelper: AnonymLoginHelper

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appRater.appLaunched(this)
        // Handles the launch intent here; onNewIntent handles every later one.
        handleIntent(intent)
        // Refreshes the cached start pages, which the splash of the next launch shows.
        liveDataManager.getStartPages(true)
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .subscribe({}, { Timber.w(it, "start pages not refreshed") })
        // Flutter's logout and delete_account run the same logout and account deletion as Settings.
        lifecycleSubscribe(rxEventBus.observe(ViViLogoutEvent::class.java), { AppRouter.openSettings("logout") })
        lifecycleSubscribe(rxEventBus.observe(ViViDeleteAccountEvent::class.java), { AppRouter.openSettings("delete_account") })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes getIntent() return the newest intent rather than the launch one before it is
        // handled.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent is ignored.
        intent ?: return
        (intent.getParcelableExtra<Uri>("uri") ?: intent.data)?.let {
            // The "uri" extra wins over the intent's data: if both are set, only the extra's link
            // is routed.
            jumpRouter.jump(it.toString(), null, null)
        }
        intent.getStringExtra("tab")?.let {
            // The native home pages show over Flutter's page; another tab takes them away.
            val page = when (it) {
                "discover" -> DiscoverFragment()
                "personal" -> LivePersonalFragment()
                else -> null
            }
            // Removes whatever fragment fills the content view and then adds the new native page,
            // if there is one. Sending "discover" twice therefore swaps the first DiscoverFragment
            // for a fresh one. A non-native tab only removes the native page, which uncovers
            // Flutter's page.
            val pages = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentById(android.R.id.content)?.let { shown -> pages.remove(shown) }
            page?.let { pages.add(android.R.id.content, it) }
            pages.commit()
            // Only non-native tabs reach Flutter, with the tab name sent under "tab"; if there is
            // no channels manager, nothing is sent.
            if (page == null) getMethodChannelsManager()?.invokeFlutterMethod(
                MethodChannelsManager.NAVIGATOR_CHANNEL,
                "/flutter/main/tab",
                hashMapOf("tab" to it)
            )
        }
        // Runs after any tab change, so the page opens over the selected tab.
        intent.getStringExtra("page")?.let { page ->
            val json = intent.getStringExtra("arguments")
            // No "arguments" extra, or a parse that yields null, falls back to an empty map.
            val arguments: HashMap<String, Any?> = json?.let {
                JsonConverter.getInstance().fromJson<HashMap<String, Any?>>(it, object : TypeToken<HashMap<String, Any?>>() {}.type)
            } ?: HashMap()
            AppRouter.openFlutter(this, page, arguments)
        }
    }

    /** Refreshes the location and the account's country from it, at most once a day unless forced. */
    fun requestLocation(force: Boolean) {
        // Passing force skips the once-a-day check.
        if (!force && DateUtil.isToday(mPreferencesManager.lastFetchLocationTimestamp)) return
        // A location with a null or empty country code is filtered out: nothing is updated, the
        // timestamp stays as it was, and the next call tries again.
        dataManager.refreshLocation()
            .filter { !it.countryCode.isNullOrEmpty() }
            .flatMap { dataManager.updateAccountProfileForCountryCode(it.countryCode!!) }
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .subscribe(
                {
                    // Stamped only after the account update succeeds, so a failure lets a retry
                    // happen the same day.
                    mPreferencesManager.lastFetchLocationTimestamp = System.currentTimeMillis()
                    // Puts the updated account into the root store; the dispatch is subscribed
                    // with no handlers.
                    mRootStore.dispatch(AccountActions.Update(it)).subscribe()
                },
                { Timber.w(it, "requestLocation failed") }
            )
    }
}
