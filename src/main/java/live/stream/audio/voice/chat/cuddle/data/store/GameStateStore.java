/*
 * Applies GameStateCatalogUpdate actions, including subclasses, by calling update on c() with b()
 * and the action. The constructor's state argument and every result are GameStateCatalogLoad,
 * while update belongs to GameStateCatalogData.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogData;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogLoad;

final class GameStateStore extends g<GameStateCatalogLoad, GameStateCatalogData> {

    protected GameStateStore(GameStateCatalogLoad state, GameStateCatalogData reducer) {
        super(state, reducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        GameStateCatalogLoad newState = null;
        final Class actionClass = action.getClass();
        // isAssignableFrom matches the exact class and any subclass of GameStateCatalogUpdate.
        if (GameStateCatalogData.GameStateCatalogUpdate.class.isAssignableFrom(actionClass)) {
            newState = c().update(b(), (GameStateCatalogData.GameStateCatalogUpdate) action);
        }
        // Unmatched actions and null results both skip the call.
        if (newState != null) {
            a(newState);
        }

    }


}
