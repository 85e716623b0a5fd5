package live.stream.audio.voice.chat.cuddle.di.module;

import android.content.Context;

/**
 * The static provider method of ActivityBinding that DaggerAppComponent calls.
 */
public final class ProvidersModule {
    private ProvidersModule() {
    }

    public static Context provideContext(ActivityBinding module) {
        return module.provideContext();
    }
}
