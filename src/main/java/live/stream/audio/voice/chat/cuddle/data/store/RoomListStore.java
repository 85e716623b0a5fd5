package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveReportState;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.StoreBinder;

/**
 * Handles two action types with StoreBinder methods on c(). LoadAction calls load with b() alone,
 * and UpdateAction calls update with b() and the action. Any non-null LiveReportState goes to
 * a(LiveReportState).
 */
final class RoomListStore extends g<LiveReportState, StoreBinder> {

    protected RoomListStore(LiveReportState state, StoreBinder storeBinder) {
        super(state, storeBinder);
    }

    @Override
    protected synchronized void a(a_2 action) {
        LiveReportState newState = null;
        final Class actionClass = action.getClass();
        if (StoreBinder.LoadAction.class.isAssignableFrom(actionClass)) {
            // The LoadAction instance itself is never passed on, so any fields it carries are not
            // read here.
            newState = c().load(b());
        }
        // This is a separate if, so a class matching both types ends with update's result.
        if (StoreBinder.UpdateAction.class.isAssignableFrom(actionClass)) {
            newState = c().update(b(), (StoreBinder.UpdateAction) action);
        }
        if (newState != null) {
            a(newState);
        }
    }
}
