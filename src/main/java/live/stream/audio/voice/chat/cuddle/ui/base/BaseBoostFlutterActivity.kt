/*
 * Base for FlutterBoost pages that need the app's injected services and RxLifecycle binding.
 * onCreate builds an activity component from the application component and passes it to the
 * subclass's injectActivity before calling super. That way the lateinit fields are set before
 * anything the superclass runs in onCreate. Each overridden lifecycle callback pushes the matching
 * ActivityEvent into a BehaviorSubject, which lifecycle, bindUntilEvent and bindToLifecycle read
 * to end bound streams.
 */
package live.stream.audio.voice.chat.cuddle.ui.base

import android.os.Bundle
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.di.module.ActivityModule
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils

/**
 * A FlutterBoost page with the app's base-activity parts: the fields that
 * BoostFlutterActivityInjector writes, injection before the page is created, and RxLifecycle
 * binding.
 */
abstract class BaseBoostFlutterActivity : BoostFlutterActivity(), LifecycleProvider<ActivityEvent> {

    @Inject
    lateinit var screenLogger: ScreenLogger
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var localSettings: LocalPreferences
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var liveManager: LiveManager
    @Inject
    lateinit var themeUtils: ThemeUtils
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var flutterBridge: MultimediaStore

    /**
     * A BehaviorSubject replays the latest event, so a stream bound after onResume still learns
     * the current state and bindToLifecycle can pick the matching end event.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    /** Calls the component's inject for the concrete screen. */
    protected abstract fun injectActivity(component: ActivityComponent)

    protected abstract fun layoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the application component is null, injection is skipped without notice and every
        // lateinit field stays unset. The first read of one then throws
        // UninitializedPropertyAccessException.
        ApplicationHolder.getComponent()?.let {
            injectActivity(DaggerAppComponent.builder().initialize(it).build().activityComponent(ActivityModule(this)))
        }
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    /**
     * Teardown events are sent before super runs, so bound streams are disposed while the activity
     * is still in its earlier state; start events are sent after super.
     */
    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    override fun lifecycle(): Observable<ActivityEvent> = lifecycleSubject.hide()

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * Ends at the event that mirrors the latest one. For example, a stream bound after START ends
     * at STOP, and one bound after CREATE ends at DESTROY.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycleAndroid.bindActivity(lifecycleSubject)
}
