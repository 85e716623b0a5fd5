/*
 * Base for regular fragments that uses the same per-instance component cache as the dialog bases,
 * but with its own counter, its own cache and the key KEY_FRAGMENT_ID. onCreate injects
 * httpClient, the loggers and accountManager before onCreateView inflates getLayoutId through
 * inflateView and binds the views. It adds screen logging tied to the visibility hint, a view
 * liveness check, recursive dialog dismissal and a login gate.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.injection.component.ConfigPersistentComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import timber.log.Timber;

import okhttp3.OkHttpClient;

public abstract class BaseLifecycleFragment extends RxLifecycleFragment {
    /**
     * Separate from the counters in the other base classes, so ids only need to be unique among
     * these fragments.
     */
    private static final AtomicLong nextFragmentId = new AtomicLong(0);
    private static final LongSparseArray<ConfigPersistentComponent> componentCache = new LongSparseArray<>();
    private FragmentComponent component;
    private long fragmentId; //流水号

    @Inject
    @Named("commonOkHttpClient")
    public OkHttpClient httpClient;
    @Inject
    public ScreenLogger screenLogger;
    @Inject
    public EventLogger eventLogger;

    @Inject
    public CuddleStore accountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: the first new fragment gets id 0; after rotation its saved 0 is read back and
        // the cached component is reused.
        fragmentId = savedInstanceState != null ?
                savedInstanceState.getLong("KEY_FRAGMENT_ID")
                : nextFragmentId.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent;
        if (componentCache.get(fragmentId) == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", fragmentId);
            configPersistentComponent = DaggerAppComponent.builder()
                    .initialize(ApplicationHolder.getComponent())
                    .build();
            componentCache.put(fragmentId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", fragmentId);
            configPersistentComponent = componentCache.get(fragmentId);
        }
        // injectComponent runs here, before onCreateView, so injected fields are set by the time
        // the view is built.
        component = configPersistentComponent.fragmentComponent(new ActivityBinding(this));
        injectComponent(component);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to the
        // container itself.
        View view = inflateView(getLayoutId(), inflater, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_FRAGMENT_ID", fragmentId);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy sComponentsMap remove mFragmentId id=%s", fragmentId);
        // Removing the entry here, unless the activity is being recreated, limits the cache to
        // fragments not yet destroyed.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-runs onResume when a resumed fragment becomes visible, so its screen view is logged
        // then.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        if (shouldLogScreen()) {
            screenLogger.logScreen(getActivity(), getScreenName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the visibility check in onResume, so end events follow the same condition as
        // start events.
        if (shouldLogScreen() && getUserVisibleHint()) {
            screenLogger.logScreenEnd(getScreenName());
        }
    }

    /**
     * Override to log under another name; both onResume and onPause use it.
     */
    protected String getScreenName() {
        return getClass().getName();
    }

    /**
     * Subclasses may override this to change inflation; onCreateView still binds whatever view it
     * returns.
     */
    public View inflateView(int layoutResource, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutResource, container, false);
    }

    protected abstract void injectComponent(FragmentComponent fragmentComponent);

    protected abstract int getLayoutId();

    protected boolean shouldLogScreen() {
        return true;
    }

    protected boolean isViewActive() {
        // True only while the fragment is added, not removing or detached, has a view, and its
        // activity is neither finishing nor destroyed.
        return !isRemoving() && getActivity() != null &&
                !getActivity().isFinishing() &&
                !getActivity().isDestroyed() && !isDetached() && isAdded() && getView() != null;
    }

    public void dismissDialogs(FragmentManager fragmentManager) {
        // Walks depth-first: each fragment's child manager is searched too, whether or not that
        // fragment was a dialog. dismissAllowingStateLoss works even after state has been saved.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment)
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            dismissDialogs(fragment.getChildFragmentManager());
        }
    }

    /**
     * Returns true when login is required and the account is missing, not a real login, lacks a
     * Firebase custom token or is anonymous. The login screen opens only if an activity is
     * attached, but true is returned either way.
     */
    public boolean tryRequireLogin(String request) {
        if (AppUtil.isLoginRequired()) {
            Account account = accountManager.getAccount();
            if (account == null || !account.isRealLogin() || TextUtils.isEmpty(account.getFirebaseCustomToken()) || account.isAnonym()) {
                if (getActivity() != null) {
                    AppRouter.openLogin(request);
                    // No enter animation; the current screen exits with alpha_out.
                    getActivity().overridePendingTransition(0, R.anim.alpha_out);
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
