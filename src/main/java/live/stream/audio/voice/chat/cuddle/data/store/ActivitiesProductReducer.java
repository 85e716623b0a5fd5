/*
 * Connects the gamedata module of the same simple name to dispatch. A matching action goes to
 * updateProduct together with b(), and a non-null result is handed to a(...). StoreComponent
 * builds one instance from the builder's initial list and module.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList;

/**
 * Two classes share the simple name ActivitiesProductReducer, so the gamedata module type is
 * written fully qualified here.
 */
final class ActivitiesProductReducer extends g<ActivitiesProductList, live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer> {

    protected ActivitiesProductReducer(ActivitiesProductList state, live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer module) {
        super(state, module);
    }

    // Applies only the update action; any other action leaves the state as it is.
    @Override
    protected synchronized void a(a_2 action) {
        ActivitiesProductList activitiesProductList = null;
        if (live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer.UpdateActivitiesAction.class.isAssignableFrom(action.getClass()))
            activitiesProductList = c().updateProduct(b(), (live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer.UpdateActivitiesAction) action);

        if (activitiesProductList != null)
            a(activitiesProductList);
    }

}
