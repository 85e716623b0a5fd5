/*
 * Routes each dispatched action to loadState, updateState or resetState on c(), based on the
 * action's runtime type. Each of these calls receives b() and the cast action. Any non-null
 * GameStateData result is passed to the a overload that takes the state type. The dispatch method
 * is synchronized, so calls on one instance never overlap.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.GameStateData;
import live.stream.audio.voice.chat.cuddle.data.store.GameStateReducer;

final class DataStore2 extends g<GameStateData, GameStateReducer> {

    protected DataStore2(GameStateData gameStateData, GameStateReducer gameStateReducer) {
        super(gameStateData, gameStateReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {

        GameStateData newState = null;

        // A null action fails here with a NullPointerException before any reducer method is
        // reached.
        final Class actionClass = action.getClass();

        // These are separate ifs, not else-if, so a class assignable to more than one action type
        // keeps the result of the last match.
        if (GameStateReducer.GameStateLoadAction.class.isAssignableFrom(actionClass)) {
            newState = c().loadState(b(), (GameStateReducer.GameStateLoadAction) action);
        }

        if (GameStateReducer.GameStateUpdateAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateState(b(), (GameStateReducer.GameStateUpdateAction) action);
        }

        if (GameStateReducer.GameStateResetAction.class.isAssignableFrom(actionClass)) {
            newState = c().resetState(b(), (GameStateReducer.GameStateResetAction) action);
        }

        if (newState != null) {
            a(newState);
        }
    }
}
