/*
 * Runs the lifecycle shared by screen activities. onCreate pushes CREATE into a BehaviorSubject,
 * takes an id from the saved Bundle or a static counter, and finds or builds a
 * ConfigPersistentComponent for that id in a static cache. It then derives an ActivityComponent,
 * lets the subclass inject, runs ARouter injection, sets the layout and optionally binds views and
 * the toolbar. Later callbacks push their events into the same subject, which backs the
 * RxLifecycle transformers and isReady. onDestroy keeps the cached component across a
 * configuration change and drops it otherwise, so a recreated activity reuses it.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityModule;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ContentEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.ConfigPersistentComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils;
import timber.log.Timber;

/**
 * Activity base of the screens: publishes its lifecycle for RxLifecycle, injects itself from a
 * component cached by an id kept across recreation, sets the layout, binds views and the toolbar,
 * and logs screen time under getLogScreenName.
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * Shared by all activities; ids start at 0, and because only getAndIncrement hands them out,
     * no two fresh activities in a process get the same id.
     */
    private static final AtomicLong nextActivityId = new AtomicLong(0);
    /**
     * Static map from activity id to component; an entry outlives one Activity object across
     * recreation and is removed in onDestroy on a real finish. It is touched only from lifecycle
     * callbacks, which Android runs on the main thread.
     */
    private static final LongSparseArray<ConfigPersistentComponent> componentCache = new LongSparseArray<>();
    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1001;
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Keeps the latest event, which new subscribers receive at once and isReady reads through
     * getValue.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private ActivityComponent component;
    private long activityId;
    private Unbinder unbinder;

    /**
     * Used only if non-null when onCreate reaches the toolbar step, which runs after view binding.
     */
    protected Toolbar mToolbar;

    /**
     * The injected fields are null until injectActivity runs in onCreate; onResume and onPause use
     * contentEventLogger, and tryRequireLogin uses mRootStore.
     */
    @Inject
    public CastBoxEventLogger eventLogger;
    @Inject
    public ContentEventLogger contentEventLogger;
    @Inject
    public LocalPreferences mPreferencesHelper;
    @Inject
    public RemoteConfig mRemoteConfig;
    @Inject
    public MultimediaStore multimediaStore;
    @Inject
    public LiveManager liveManager;
    @Inject
    public ThemeUtils themeUtils;
    @Inject
    public RootStore mRootStore;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted right after super.onCreate, so lifecycle() already reports CREATE during
        // subclass injection and view setup.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // A recreated activity reads its id back from saved state, so it finds its cached
        // component. The key must match the one in onSaveInstanceState.
        activityId = savedInstanceState != null ?
                savedInstanceState.getLong("KEY_ACTIVITY_ID")
                : nextActivityId.getAndIncrement();

        // Example: a first launch takes id 0, finds nothing, and builds a component stored under
        // 0; after rotation the Bundle gives back 0 and that component is reused.
        ConfigPersistentComponent configPersistentComponent = componentCache.get(activityId);
        if (configPersistentComponent == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", activityId);
            configPersistentComponent = DaggerAppComponent.builder()
                    .initialize(ApplicationHolder.getComponent())
                    .build();
            componentCache.put(activityId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", activityId);
        }
        // A new ActivityComponent on every onCreate, bound to this Activity instance, even when
        // the parent component is reused.
        component = configPersistentComponent.activityComponent(new ActivityModule(this));
        // Injection runs before setContentView, so injected fields are ready when views are bound.
        injectActivity(component);
        // The route's extras reach the fields through the screen's $$ARouter$$Autowired class.
        ARouter.getInstance().inject(this);

        // ButterKnife.bind below relies on this layout's views already being in place.
        setContentView(layoutResId());
        if (useViewBinding()) {
            // The Unbinder is kept so onDestroy can release the bindings.
            unbinder = ButterKnife.bind(this);
        }
        // Needs both the flag and a bound toolbar; the up arrow set here is handled by
        // onOptionsItemSelected's home case.
        if (enableToolbarBinding() && mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        // Screen start is logged after RESUME is emitted, under getLogScreenName.
        contentEventLogger.logScreen(this, getLogScreenName());
    }

    @Override
    @CallSuper
    protected void onPause() {
        // PAUSE and the screen-end log come before super.onPause, the reverse of onResume's order.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        contentEventLogger.logScreenEnd(getLogScreenName());
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity would take a fresh id and build a new component
        // instead of reusing the cached one.
        outState.putLong("KEY_ACTIVITY_ID", activityId);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // DESTROY goes out first, so streams bound until DESTROY end before teardown.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        Timber.d("onDestroy sComponentsMap remove mActivityId id=%s", activityId);
        // During a configuration change the entry is kept for the recreated instance; on a real
        // finish it is removed, releasing the component.
        if (!isChangingConfigurations()) {
            componentCache.remove(activityId);
        }
        // The Unbinder is null when useViewBinding returned false.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events without letting callers push into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // Bound streams complete when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is picked from the last event emitted: a stream bound after CREATE ends at
        // DESTROY, after START at STOP, after RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public <T> LifecycleTransformer<T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    /**
     * Must call the component's inject for the subclass; it runs in onCreate before the layout is
     * set.
     */
    protected abstract void injectActivity(ActivityComponent component);

    protected abstract int layoutResId();

    /** True binds the views with ButterKnife after setContentView, the toolbar among them. */
    protected boolean useViewBinding() {
        return true;
    }

    /** True sets the bound toolbar as the action bar, with an up arrow. */
    protected boolean enableToolbarBinding() {
        return true;
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    /**
     * Null unless a subclass overrides it.
     */
    public View getMainScrollableView() {
        return null;
    }

    /**
     * The fully qualified class name by default; onResume and onPause both log under it, so an
     * override should return the same value each time.
     */
    public String getLogScreenName() {
        return getClass().getName();
    }

    /** The source this screen reports in events and requests: its screen name. */
    public String pageSource() {
        return getLogScreenName();
    }

    /** True while the activity is resumed. */
    public boolean isReady() {
        // Reads the subject's last value, so this turns false as soon as onPause emits PAUSE.
        return lifecycleSubject.getValue() == ActivityEvent.RESUME;
    }

    /** True until the activity is finishing or destroyed. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public RootStore getStore() {
        return mRootStore;
    }

    /**
     * Returns the same root store as getStore.
     */
    public RootStore getCuddleStore() {
        return mRootStore;
    }

    /**
     * True when the storage permissions are granted; otherwise asks for them and returns false,
     * so the caller acts on the next try.
     */
    public boolean checkStoragePermission() {
        // Stops at the first permission not granted and requests all of them together under
        // REQUEST_STORAGE_PERMISSION.
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION);
                return false;
            }
        }
        return true;
    }

    /** Dismisses every dialog fragment in the tree, children of dismissed dialogs included. */
    public void dismissDialogFragments(FragmentManager fragmentManager) {
        // Recurses into every fragment's child manager, plain fragments included, so dialogs
        // nested anywhere are reached; dismissAllowingStateLoss lets this run even after state is
        // saved.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            dismissDialogFragments(fragment.getChildFragmentManager());
        }
    }

    /**
     * Same rule as BaseLifecycleFragment: true means login is required and the account does not
     * qualify; the login screen is then opened.
     */
    public boolean tryRequireLogin(String request) {
        // When login is not required, the account is never read and the result is false.
        if (AppUtil.isLoginRequired()) {
            Account account = mRootStore.getAccount();
            // The account fails if it is missing, not a real login, has an empty Firebase custom
            // token, or is anonymous.
            if (account == null || !account.isRealLogin() || TextUtils.isEmpty(account.getFirebaseCustomToken()) || account.isAnonym()) {
                AppRouter.openLogin(request);
                // No enter animation is set, and this screen fades out with alpha_out.
                overridePendingTransition(0, R.anim.alpha_out);
                return true;
            }
            return false;
        }
        return false;
    }
}
