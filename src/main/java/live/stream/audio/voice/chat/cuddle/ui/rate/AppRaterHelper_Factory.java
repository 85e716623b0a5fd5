/*
 * Dagger factory that builds an AppRaterHelper through its two-argument constructor, from a
 * RemoteConfig provider and a CastBoxEventLogger provider. create wraps the providers in a new
 * factory, and each get call asks both providers again and constructs a fresh helper.
 */
package live.stream.audio.voice.chat.cuddle.ui.rate;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class AppRaterHelper_Factory implements Factory<live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper> {
    private final Provider<RemoteConfig> engineProvider;
    private final Provider<CastBoxEventLogger> loggerProvider;

    public AppRaterHelper_Factory(Provider<RemoteConfig> engineProvider, Provider<CastBoxEventLogger> loggerProvider) {
        this.engineProvider = engineProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper get() {
        // The engine is fetched before the logger. Whether repeated calls share those dependencies
        // is up to the providers, but the helper itself is new on every call.
        return new live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper(engineProvider.get(), loggerProvider.get());
    }

    public static Factory<live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper> create(Provider<RemoteConfig> engineProvider, Provider<CastBoxEventLogger> loggerProvider) {
        return new live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper_Factory(engineProvider, loggerProvider);
    }
}
