/*
 * Handles one action type, UpdateFlyCommentsAction or any subclass of it. The action and b() go to
 * updateProduct on c(), and a non-null FirestoreFlyComments result is passed to
 * a(FirestoreFlyComments).
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer;

final class FlyCommentsStore extends g<FirestoreFlyComments, FirestoreFlyCommentReducer> {

    protected FlyCommentsStore(FirestoreFlyComments firestoreFlyComments, FirestoreFlyCommentReducer firestoreFlyCommentReducer) {
        super(firestoreFlyComments, firestoreFlyCommentReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        // This stays null for any other action type, and also when updateProduct returns null. In
        // both cases a(newState) is skipped and the action has no effect here.
        FirestoreFlyComments newState = null;
        final Class actionClass = action.getClass();
        if (FirestoreFlyCommentReducer.UpdateFlyCommentsAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateProduct(b(),
                    (FirestoreFlyCommentReducer.UpdateFlyCommentsAction) action);
        }
        if (newState != null) {
            a(newState);
        }

    }
}
