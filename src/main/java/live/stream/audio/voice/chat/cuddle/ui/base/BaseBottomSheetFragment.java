/*
 * Base for bottom-sheet dialog fragments. It gives each instance a dependency-injection component
 * that survives configuration changes, builds a themed BottomSheetDialog from the subclass layout,
 * sizes the sheet in landscape and logs screen views. onCreate restores or assigns an id, reuses
 * or builds the cached component for that id, and calls injectComponent before onCreateDialog
 * reads localSettings. onCreateDialog binds views and captures the BottomSheetBehavior before
 * setupViews runs, and onStart then adjusts the sheet.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;
import live.stream.audio.voice.chat.cuddle.injection.component.ConfigPersistentComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import timber.log.Timber;

public abstract class BaseBottomSheetFragment extends RxLifecycleDialogFragment {
    /**
     * Shared by every instance; it hands out 0, 1, 2, ... so fresh ids never repeat within the
     * process.
     */
    private static final AtomicLong nextFragmentId = new AtomicLong(0);
    /**
     * Static, so a fragment recreated after rotation finds its component under the id it saved.
     */
    private static final LongSparseArray<ConfigPersistentComponent> componentCache = new LongSparseArray<>();
    private FragmentComponent component;
    private long fragmentId; //流水号
    protected BottomSheetBehavior bottomSheet;
    protected int peekHeight = -1;
    @Inject
    public ScreenLogger screenLogger;
    @Inject
    public LocalPreferences localSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate");
        // A restored fragment reads back its saved id, so the lookup below hits; a new one takes
        // the next counter value. This key must match the one in onSaveInstanceState.
        fragmentId = savedInstanceState != null ?
                savedInstanceState.getLong("KEY_BOTTOM_FRAGMENT_ID")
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
        // A FragmentComponent is built on every onCreate, even when the parent component is
        // reused.
        component = configPersistentComponent.fragmentComponent(new ActivityBinding(this));
        injectComponent(component);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Timber.d("onCreateDialog");

        BottomSheetDialog dialog =
                new BottomSheetDialog(getContext(), localSettings.isDarkTheme() ?
                        R.style.Theme_CastBox_BottomSheetDialog_Dark : R.style.Theme_CastBox_BottomSheetDialog_Light);

        View contentView = View.inflate(getContext(), getLayoutId(), null);
        dialog.setContentView(contentView);
        // Bound before setupViews so subclasses can use the bound views there.
        ButterKnife.bind(this, contentView);
        // The behavior sits on the container that BottomSheetDialog wraps the content in, so it is
        // read from the parent, which exists only after setContentView.
        bottomSheet = BottomSheetBehavior.from((View) contentView.getParent());

        setupViews(contentView);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // An expanded sheet stays expanded; any other state is forced to collapsed.
        if (!isPeekFixed() && bottomSheet != null) {
            if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if (!isLandscape()) {
                // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO.
                bottomSheet.setPeekHeight(-1);
            } else {
                DisplayMetrics display = getContext().getResources().getDisplayMetrics();
                int width = display.widthPixels;
                int height = display.heightPixels;
                // Example: a 2340x1080 display gives a peek of 1080 * 0.6 = 648 px and a window
                // 2340 * 0.6 = 1404 px wide at full height.
                peekHeight = (int) (Math.min(width, height) * 0.6f);
                bottomSheet.setPeekHeight(peekHeight);
                getDialog().getWindow().setLayout((int) (Math.max(width, height) * .6f), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_BOTTOM_FRAGMENT_ID", fragmentId);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy sComponentsMap remove mFragmentId id=%s", fragmentId);
        // The entry is kept across a configuration change so the recreated fragment reuses it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls onResume by hand when the fragment becomes visible while already resumed, so the
        // screen view is logged then.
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
        // There is no visibility check here, so an end event is sent on every pause while
        // shouldLogScreen is true.
        if (shouldLogScreen()) {
            screenLogger.logScreenEnd(this.getClass().getName());
        }
    }

    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Showing after the FragmentManager has saved its state throws IllegalStateException;
            // in that case the sheet is simply not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // do not crash
        }
    }

    protected abstract void setupViews(View contentView);

    protected abstract int getLayoutId();

    protected abstract void injectComponent(FragmentComponent fragmentComponent);

    /**
     * Returning true makes onStart leave the sheet state and peek height alone.
     */
    protected boolean isPeekFixed() {
        return false;
    }

    protected boolean shouldLogScreen() {
        return true;
    }
}
