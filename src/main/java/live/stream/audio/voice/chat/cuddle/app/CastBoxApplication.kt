/*
 * Application entry point that runs app startup in a fixed order. attachBaseContext records the
 * start time and marks a cold launch. onCreate then starts Flutter and installs LeakCanary. After
 * that it either only initializes Firebase, or, in the main process with Firebase apps present,
 * builds the Dagger graph, injects the lifecycle delegate and forwards creation to it. Trim-memory
 * and terminate callbacks are forwarded only if that injection happened. The class also tracks the
 * current orientation and supplies a pass-through OkHttp interceptor that subclasses may replace.
 */
package live.stream.audio.voice.chat.cuddle.app

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.squareup.leakcanary.LeakCanary
import io.flutter.view.FlutterMain
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.di.module.ApplicationModule
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerApplicationComponent
import live.stream.audio.voice.chat.cuddle.ui.base.tracking.ActivityTracker
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

open class CastBoxApplication : MultiDexApplication() {

    @Inject
    lateinit var appLifeCycle: ApplicationLifeCycle

    private var appStartTime: Long = 0
    /**
     * Set to true in attachBaseContext and stays true until some caller invokes resetColdLaunch,
     * whether directly or through ApplicationHolder.
     */
    private var coldLaunch = false

    private var orientation = 0

    init {
        ApplicationHolder.setCastboxApplication(this)
    }

    val applicationComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder()
            .module(
                ApplicationModule(this, false)
            ).build()
    }

    fun isColdLaunch(): Boolean {
        return coldLaunch
    }

    fun resetColdLaunch() {
        coldLaunch = false
    }


    override fun onCreate() {

        super.onCreate()
        Log.d("CastBoxApplication", "onCreate!")
        FlutterMain.startInitialization(this)
        // In LeakCanary's analyzer process, returning here skips all further setup, including
        // Firebase, injection and the orientation read.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return
        }
        LeakCanary.install(this)
        val packageName = packageName
        val processName = AppUtil.processName()
        Log.d(
            "EverestApplication",
            "onCreate packageName:" + packageName + " processName:"
                    + AppUtil.processName()
        )
        // Full setup only runs in the main process once Firebase apps exist; otherwise Firebase is initialized
        if (packageName != processName || FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        } else {
            registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
            applicationComponent.inject(this)

            appLifeCycle.onCreate()
        }

        orientation = UiUtils.getDeviceOrientation(this)
    }

    override fun onTerminate() {
        // appLifeCycle is injected only in the main-process branch of onCreate, so other processes
        // skip the forwarding instead of hitting an uninitialized lateinit.
        if (this::appLifeCycle.isInitialized) {
            appLifeCycle.onTerminate()
        }
        super.onTerminate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appStartTime = System.currentTimeMillis()
        coldLaunch = true
    }

    /**
     * Open so a subclass can return a different interceptor;
     * ApplicationHolder.getNetworkInterceptor delegates here.
     */
    open fun getNetworkInterceptor(): Interceptor {
        return NetworkInterceptor()
    }

    private class NetworkInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            // newBuilder().build() produces an equivalent request with no header added, so every
            // request passes through unchanged.
            val requestWithUserAgent = originRequest.newBuilder().build()
            return chain.proceed(requestWithUserAgent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        orientation = newConfig.orientation
        // Fall back to the current resources, then to comparing the screen dimensions
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_UNDEFINED) {
                if (UiUtils.getScreenWidth(this) == UiUtils.getScreenHeight(this)) {
                    orientation = Configuration.ORIENTATION_SQUARE
                } else if (UiUtils.getScreenWidth(this) < UiUtils.getScreenHeight(this)) {
                    orientation = Configuration.ORIENTATION_PORTRAIT
                } else {
                    orientation = Configuration.ORIENTATION_LANDSCAPE
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        if (this::appLifeCycle.isInitialized) {
            appLifeCycle.onTrimMemory(level)
        }
        super.onTrimMemory(level)
    }
}
