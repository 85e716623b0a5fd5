/*
 * Handles one action type, UpdateHeadLinesAction or any subclass of it, by calling updateProduct
 * on c() with b() and the cast action. A non-null FirestoreHeadLines result goes to
 * a(FirestoreHeadLines), and anything else is ignored.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreHeadLineReducer;

final class HeadLinesStore extends g<FirestoreHeadLines, FirestoreHeadLineReducer> {

    protected HeadLinesStore(FirestoreHeadLines firestoreHeadLines, FirestoreHeadLineReducer firestoreHeadLineReducer) {
        super(firestoreHeadLines, firestoreHeadLineReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        FirestoreHeadLines newState = null;
        final Class actionClass = action.getClass();
        // The cast below cannot fail, because this check has already shown that the action's class
        // is UpdateHeadLinesAction or a subtype of it.
        if (FirestoreHeadLineReducer.UpdateHeadLinesAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateProduct(b(),
                    (FirestoreHeadLineReducer.UpdateHeadLinesAction) action);
        }
        if (newState != null) {
            a(newState);
        }

    }
}
