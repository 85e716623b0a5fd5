/*
 * Base for bottom-sheet dialogs that keeps each sheet's dependency component alive across
 * configuration changes. onCreate reads an id from the saved state or takes the next one from a
 * shared counter. It then looks up a ConfigPersistentComponent under that id in a static cache, or
 * builds and stores one, derives a fragment component from it and passes that to injectFragment.
 * onSaveInstanceState writes the id back so a recreated sheet finds the same component, and
 * onDestroy drops the cache entry unless the host activity is changing configuration. onResume and
 * onPause log the screen's start and end by class name.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.injection.component.ConfigPersistentComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.DaggerAppComponent;
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent;
import timber.log.Timber;

/**
 * Base of the live-room bottom sheets. Subclasses build their dialog in onCreateDialog from
 * layoutResId, set {@link #bottomSheet} and call bindView; this class injects them from a cached
 * component, as BaseBottomSheetFragment does, and logs screen time.
 */
public abstract class BaseBottomSheetDialogFragment extends RxLifecycleDialogFragment {
    /**
     * Process-wide counter starting at 0; getAndIncrement gives each new sheet a distinct id, so
     * the first two sheets get 0 and 1.
     */
    private static final AtomicLong nextFragmentId = new AtomicLong(0);
    /**
     * Static, so entries outlive a single fragment instance; entries are added in onCreate and
     * removed in onDestroy.
     */
    private static final LongSparseArray<ConfigPersistentComponent> componentCache = new LongSparseArray<>();
    private FragmentComponent component;
    private long fragmentId;
    protected BottomSheetBehavior<?> bottomSheet;
    @Inject
    public CastBoxEventLogger logger;
    @Inject
    public LocalPreferences preferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in onSaveInstanceState.
        fragmentId = savedInstanceState != null ?
                savedInstanceState.getLong("KEY_BOTTOM_DIALOG_FRAGMENT_ID")
                : nextFragmentId.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent = componentCache.get(fragmentId);
        if (configPersistentComponent == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", fragmentId);
            configPersistentComponent = DaggerAppComponent.builder()
                    .initialize(ApplicationHolder.getComponent())
                    .build();
            componentCache.put(fragmentId, configPersistentComponent);
        } else {
            Timber.i("Reusing ConfigPersistentComponent id=%d", fragmentId);
        }
        component = configPersistentComponent.fragmentComponent(new ActivityBinding(this));
        injectFragment(component);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_BOTTOM_DIALOG_FRAGMENT_ID", fragmentId);
    }

    @Override
    public void onDestroy() {
        // A null activity counts as final teardown and the entry is removed. During a rotation the
        // entry stays, so the recreated sheet reuses it by id.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.logScreen(getActivity(), getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.logScreenEnd(getClass().getName());
    }

    /** Binds a stream until this sheet is destroyed. */
    public LifecycleTransformer<Object> bindUntilEvent() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    protected abstract void injectFragment(FragmentComponent component);

    protected abstract int layoutResId();

    protected abstract void bindView(View view);
}
