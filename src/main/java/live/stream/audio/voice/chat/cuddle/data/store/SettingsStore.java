package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreSettingsReducer;

/**
 * Handles UpdateSettingsAction or its subclasses by calling reduceSettings on c() with b() and the
 * cast action. Any non-null FirestoreSettings result goes to a(FirestoreSettings), and every other
 * action is ignored.
 */
final class SettingsStore extends g<FirestoreSettings, FirestoreSettingsReducer> {

    protected SettingsStore(FirestoreSettings firestoreSettings, FirestoreSettingsReducer firestoreSettingsReducer) {
        super(firestoreSettings, firestoreSettingsReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        FirestoreSettings newState = null;
        final Class actionClass = action.getClass();
        if (FirestoreSettingsReducer.UpdateSettingsAction.class.isAssignableFrom(actionClass)) {
            newState = c().reduceSettings(b(),
                    (FirestoreSettingsReducer.UpdateSettingsAction) action);
        }
        // A null result from reduceSettings leaves a(newState) uncalled, just as an unmatched
        // action does.
        if (newState != null) {
            a(newState);
        }
    }

}
