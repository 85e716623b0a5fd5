package live.stream.audio.voice.chat.cuddle.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Module of one fragment's injector (ConfigPersistentComponent.fragmentComponent). It holds the
 * fragment or dialog that is being injected and provides its activity as the Context of the
 * adapters that the injector builds for it.
 */
@Module
public class ActivityBinding {
    private final Fragment fragment;

    public ActivityBinding(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context provideContext() {
        return fragment.getActivity();
    }
}
