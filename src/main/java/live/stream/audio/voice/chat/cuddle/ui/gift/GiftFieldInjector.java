/*
 * Static setters, one per AccountFrozenDialog field, each writing the given value with no check,
 * so the dialog's fields must be reachable from this package. injectAccountManager stores the
 * MultimediaStore in multimediaStore. Call them before the dialog reads those fields.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;

/** Sets AccountFrozenDialog's injected fields. */
public final class GiftFieldInjector {
    public static void injectAccountManager(AccountFrozenDialog instance, MultimediaStore value) {
        instance.multimediaStore = value;
    }

    public static void injectRemoteConfig(AccountFrozenDialog instance, RemoteConfig value) {
        instance.remoteConfig = value;
    }

    public static void injectPreferencesHelper(AccountFrozenDialog instance, LocalPreferences value) {
        instance.preferencesHelper = value;
    }
}
