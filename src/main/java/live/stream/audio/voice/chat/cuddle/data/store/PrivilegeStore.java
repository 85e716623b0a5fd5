package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.live.model.data.account.PrivilegeData;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer;

/**
 * Reacts only to PrivilegeDataReducer.ChangeAction or its subclasses by calling onRefreshPrivilege
 * on c(). Any non-null PrivilegeData result goes to a(PrivilegeData).
 */
final class PrivilegeStore extends g<PrivilegeData, PrivilegeDataReducer> {

    protected PrivilegeStore(
        PrivilegeData privilegeData,
        PrivilegeDataReducer privilegeDataReducer) {
        super(privilegeData, privilegeDataReducer);
    }

    @Override
    protected synchronized void a(a_2 action) {
        PrivilegeData newState = null;
        final Class actionClass = action.getClass();
        if (PrivilegeDataReducer.ChangeAction.class.isAssignableFrom(actionClass)) {
            // Only the cast action is passed; b() is never read in this handler.
            newState = c().onRefreshPrivilege(
                (PrivilegeDataReducer.ChangeAction) action);
        }
        // If no match is found, or onRefreshPrivilege returns null, a(newState) is not called.
        if (newState != null) {
            a(newState);
        }
    }
}
