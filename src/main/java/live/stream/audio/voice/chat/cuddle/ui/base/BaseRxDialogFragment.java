/*
 * Base for dialog fragments whose content comes from onCreateView. It shares the component-cache
 * scheme of the other bases, with its own counter, an androidx LongSparseArray cache and the key
 * KEY_DIALOG_FRAGMENT_ID. onCreate restores or assigns an id, reuses or builds the
 * ConfigPersistentComponent, and calls injectComponent before the view is created. It adds screen
 * logging, a show that swallows IllegalStateException, and the same login gate as
 * BaseLifecycleFragment.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.injection.component.ConfigPersistentComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.util.AppUtil;
import timber.log.Timber;

public abstract class BaseRxDialogFragment extends RxLifecycleDialogFragment {
    private static final AtomicLong nextFragmentId = new AtomicLong(0);
    /**
     * Static, so an entry survives recreation of the fragment during a configuration change.
     */
    private static final androidx.collection.LongSparseArray<ConfigPersistentComponent> componentCache = new androidx.collection.LongSparseArray<>();
    private FragmentComponent component;
    private long fragmentId; //流水号

    @Inject
    public ScreenLogger screenLogger;

    @Inject
    public CuddleStore accountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog reads back the id saved in onSaveInstanceState and hits the cache
        // below; a new dialog takes the next counter value.
        fragmentId = savedInstanceState != null ?
                savedInstanceState.getLong("KEY_DIALOG_FRAGMENT_ID")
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
        // A fresh FragmentComponent is built on every onCreate, from either the cached parent or
        // the new one.
        component = configPersistentComponent.fragmentComponent(new ActivityBinding(this));
        injectComponent(component);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(getLayoutId(), inflater, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_DIALOG_FRAGMENT_ID", fragmentId);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy sComponentsMap remove mFragmentId id=%s", fragmentId);
        // Kept while the activity changes configuration so the recreated dialog reuses it; dropped
        // otherwise, including when no activity is attached.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-runs onResume when a resumed dialog becomes visible, so the screen view is logged.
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
            screenLogger.logScreen(getActivity(), this.getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike onResume, there is no visibility check here, so the end event follows every pause
        // while shouldLogScreen is true.
        if (shouldLogScreen()) {
            screenLogger.logScreenEnd(this.getClass().getName());
        }
    }

    /**
     * Inflates without attaching to the container; onCreateView binds the returned view.
     */
    public View inflateView(int layoutResource, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutResource, container, false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // IllegalStateException, thrown when showing after the manager has saved its state, is
            // swallowed and nothing is shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // do not crash
        }
    }

    protected abstract void injectComponent(FragmentComponent fragmentComponent);

    protected abstract int getLayoutId();

    protected boolean shouldLogScreen() {
        return true;
    }

    /**
     * True when login is required and the account is absent, not a real login, anonymous or
     * without a Firebase custom token; the login screen opens only with an activity attached.
     * False when no login is required or the account qualifies.
     */
    public boolean tryRequireLogin(String request) {
        if (AppUtil.isLoginRequired()) {
            Account account = accountManager.getAccount();
            if (account == null || !account.isRealLogin() || TextUtils.isEmpty(account.getFirebaseCustomToken()) || account.isAnonym()) {
                if (getActivity() != null) {
                    AppRouter.openLogin(request);
                    getActivity().overridePendingTransition(0, R.anim.alpha_out);
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
