package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;

/**
 * Handles two action types with LiveBalanceStateReducer methods on c(). LoadCacheAction calls
 * loadCache with b() only, and UpdaterAction calls update with b() and the action. Any non-null
 * BalanceState goes to a(BalanceState).
 */
final class RoomStore extends g<BalanceState, LiveBalanceStateReducer> {

    protected RoomStore(BalanceState balanceState, LiveBalanceStateReducer liveBalanceStateReducer) {
        super(balanceState, liveBalanceStateReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        BalanceState newState = null;
        final Class actionClass = action.getClass();
        if (LiveBalanceStateReducer.LoadCacheAction.class.isAssignableFrom(actionClass)) {
            // The action is not passed on, so only b() feeds loadCache.
            newState = c().loadCache(b());
        }
        // This is not an else-if, so a later match would replace a loadCache result.
        if (LiveBalanceStateReducer.UpdaterAction.class.isAssignableFrom(actionClass)) {
            newState = c().update(b(), (LiveBalanceStateReducer.UpdaterAction) action);
        }
        if (newState != null) {
            a(newState);
        }
    }
}
