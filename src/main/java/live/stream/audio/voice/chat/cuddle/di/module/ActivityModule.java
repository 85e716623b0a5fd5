package live.stream.audio.voice.chat.cuddle.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of one activity's injector (ConfigPersistentComponent.activityComponent). It holds the
 * activity that is being injected.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
