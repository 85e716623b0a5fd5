/*
 * Routes a KeyStoreUpdateAction, or a subclass of it, to KeyStoreActions.update with b()
 * alongside, and hands a non-null KeyStore to a(...); StoreComponent reads it through getKeyStore
 * and observeKeyStore.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStore;
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStoreActions;

final class DisTimeReducer extends g<KeyStore, KeyStoreActions> {

    protected DisTimeReducer(KeyStore state, KeyStoreActions module) {
        super(state, module);
    }

    // Applies only the update action; any other action leaves the state as it is.
    @Override
    protected synchronized void a(a_2 action) {
        KeyStore state = null;
        if (KeyStoreActions.KeyStoreUpdateAction.class.isAssignableFrom(action.getClass()))
            state = c().update(b(), (KeyStoreActions.KeyStoreUpdateAction)action);

        // A null from update is dropped rather than passed to a(...).
        if (state != null)
            a(state);
    }

}
