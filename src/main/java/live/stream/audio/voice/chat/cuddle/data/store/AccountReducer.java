/*
 * Reduces account actions: the action's class picks the AccountActions method, and that method's
 * non-null result is handed to a(). Update, UpdateAccount and SetAccount are the only classes
 * handled; any other action changes nothing.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;

/**
 * Account slice of the root store; AccountActions computes each new account.
 */
final class AccountReducer extends g<Account, AccountActions> {

    protected AccountReducer(Account account, AccountActions accountActions) {
        super(account, accountActions);
    }

    /**
     * Synchronized, so actions dispatched from different threads are reduced one at a time.
     */
    @Override
    protected synchronized void a(a_2 action) {
        Account newState = null;
        final Class actionClass = action.getClass();
        // isAssignableFrom lets subclasses of each action class match too.
        if (AccountActions.Update.class.isAssignableFrom(actionClass)) {
            newState = c().update(b(), (AccountActions.Update) action);
        }
        if (AccountActions.UpdateAccount.class.isAssignableFrom(actionClass)) {
            newState = c().updateAccount(b(), (AccountActions.UpdateAccount) action);
        }
        // The checks are not exclusive; if an action matched several, the last match would set
        // newState.
        if (AccountActions.SetAccount.class.isAssignableFrom(actionClass)) {
            newState = c().setAccount(b(), (AccountActions.SetAccount) action);
        }
        // No match, or a null result from AccountActions, skips the call to a().
        if (newState != null) {
            a(newState);
        }
    }
}
