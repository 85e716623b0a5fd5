/*
 * Dispatches refresh actions on the app's root store against the loopback backend and checks what
 * each slice holds when the server fails a request. failNext arms a failure for the given method
 * and path before the dispatch. blockingSubscribe waits for each dispatch to finish, so the
 * assertions see the reduced state.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Balance and account refreshes, store half: refresh actions dispatched on the app's root store, and what their slices keep when the server fails. */
@RunWith(HostTestRunner.class)
public class RootStoreRefreshTest extends BackendTestBase {

    private static RootStore store() {
        return component().rootStore();
    }

    private static LiveDataManager liveDataManager() {
        return component().liveDataManager();
    }

    @Test
    public void aFailedBalanceRefreshKeepsTheBalanceHeldAndWithNoneHeldEndsInError() {
        int uid = guestLogin().getUid();
        // The first refresh fails with no balance ever loaded: the item store flags an error and
        // its state stays null.
        server.failNext("GET", "/live/balance", 1);
        store().dispatch(new LiveBalanceStateReducer.NoCacheRefreshAction(liveDataManager())).blockingSubscribe();
        assertTrue(store().getItemStore().getHasError());
        assertNull(store().getItemStore().getState());

        // Credit 120 coins, then refresh normally, so the store holds 120.
        server.state().addCoins(uid, 120);
        store().dispatch(new LiveBalanceStateReducer.RefreshAction(liveDataManager())).blockingSubscribe();
        assertEquals(120, store().getItemStore().getState().getCoinBalance());
        // A second failure must not wipe the balance already held; it stays 120.
        server.failNext("GET", "/live/balance", 1);
        store().dispatch(new LiveBalanceStateReducer.RefreshAction(liveDataManager())).blockingSubscribe();
        assertEquals(120, store().getItemStore().getState().getCoinBalance());
    }

    @Test
    public void failedAccountRefreshesFallBackAsTheirReducersSay() {
        guestLogin();
        // Both endpoints are set to fail before their refreshes run.
        server.failNext("GET", "/live/sensitive/words", 1);
        server.failNext("GET", "/account/profile", 1);

        store().dispatch(new SensitiveWordsReducer.RefreshAsyncAction(liveDataManager())).blockingSubscribe();
        // After a failed words refresh, the media store's word list is empty.
        assertTrue(store().observeMediaStore().blockingFirst().getWords().isEmpty());
        // Captured before the reload; a failed profile reload must leave the account equal to it.
        Account before = store().getAccount();
        store().dispatch(new AccountActions.Reload(liveDataManager(), store())).blockingSubscribe();
        assertEquals(before, store().getAccount());
        // A follow count never drops below zero.
        store().dispatch(new SocialDataReducer.UpdateFollowAction(-3)).blockingSubscribe();
        // Subtracting 3 from a following count of zero must leave 0.
        assertEquals(0, store().observeSocialData().blockingFirst().getFollowingCount());
    }
}
