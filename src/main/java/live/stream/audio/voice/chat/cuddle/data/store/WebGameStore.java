package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataState;

/**
 * Handles three action types with GameDataReducer methods on c(). LoadCacheAction calls loadCache
 * with b() only. UpdateGameDataAction calls updateGameData, and UpdateGameDataAction2 calls
 * updateGameDataItem, each with b() and the action. Any non-null GameDataState goes to
 * a(GameDataState).
 */
final class WebGameStore extends g<GameDataState, GameDataReducer> {

    protected WebGameStore(GameDataState gameDataState, GameDataReducer gameDataReducer) {
        super(gameDataState, gameDataReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        GameDataState newState = null;
        final Class actionClass = action.getClass();
        if (GameDataReducer.LoadCacheAction.class.isAssignableFrom(actionClass)) {
            // The LoadCacheAction is not passed on, so none of its fields are read.
            newState = c().loadCache(b());
        }
        if (GameDataReducer.UpdateGameDataAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateGameData(b(),
                    (GameDataReducer.UpdateGameDataAction) action);
        }
        // Being a separate if, this check overrides earlier results when a class matches more than
        // one type.
        if (GameDataReducer.UpdateGameDataAction2.class.isAssignableFrom(actionClass)) {
            newState = c().updateGameDataItem(b(),
                    (GameDataReducer.UpdateGameDataAction2) action);
        }

        // Every unmatched action and every null reducer result both skip this call.
        if (newState != null) {
            a(newState);
        }
    }
}
