package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.UserStoreActions;

/**
 * Sends UpdateProductsAction to updateProducts and UpdateDocumentAction to updateDocument, both on
 * c(). Each call receives b() and the cast action, and any non-null FirestoreUser result goes to
 * a(FirestoreUser).
 */
final class UserStore extends g<FirestoreUser, UserStoreActions> {

    protected UserStore(FirestoreUser firestoreUser, UserStoreActions userStoreActions) {
        super(firestoreUser, userStoreActions);
    }

    @Override
    protected synchronized void a(a_2 action) {
        FirestoreUser newState = null;
        final Class actionClass = action.getClass();
        if (UserStoreActions.UpdateProductsAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateProducts(b(),
                    (UserStoreActions.UpdateProductsAction) action);
        }
        // Because this is a plain if, a class matching both action types keeps updateDocument's
        // result and drops the one from updateProducts.
        if (UserStoreActions.UpdateDocumentAction.class.isAssignableFrom(actionClass)) {
            newState = c().updateDocument(b(),
                    (UserStoreActions.UpdateDocumentAction) action);
        }
        // An action of neither type leaves newState null, so it changes nothing here.
        if (newState != null) {
            a(newState);
        }
    }
}
