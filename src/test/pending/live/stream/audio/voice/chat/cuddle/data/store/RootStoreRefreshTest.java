package live.stream.audio.voice.chat.cuddle.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** J86 and J20, store half: each refresh action dispatched on the root store and what its slice then holds. */
@RunWith(HostTestRunner.class)
public class RootStoreRefreshTest extends StoreTestBase {
    private BackendState.Account follower;
    private BackendState.Account guest;

    /** The server's session is the guest created last: the signed-in one. */
    @Before
    public void signIn() {
        follower = server.state().createGuest();
        guest = server.state().createGuest();
        store.dispatch(new AccountActions.SetAccount(accountOf(guest.uid))).blockingSubscribe();
    }

    @Test
    public void balanceRefreshHoldsTheServersBalanceAndKeepsItWhenARefreshFails() {
        server.state().addCoins(guest.uid, 120);
        store.dispatch(new LiveBalanceStateReducer.RefreshAction(liveDataManager)).blockingSubscribe();
        assertEquals(120, store.getItemStore().getState().getCoinBalance());

        server.failNext("GET", "/live/balance", 1);
        store.dispatch(new LiveBalanceStateReducer.RefreshAction(liveDataManager)).blockingSubscribe();
        assertEquals(120, store.getItemStore().getState().getCoinBalance());
    }

    @Test
    public void balanceRefreshWithNothingHeldEndsInTheErrorState() {
        server.failNext("GET", "/live/balance", 1);
        store.dispatch(new LiveBalanceStateReducer.NoCacheRefreshAction(liveDataManager)).blockingSubscribe();
        assertTrue(store.getItemStore().getHasError());
        assertNull(store.getItemStore().getState());
    }

    @Test
    public void accountRefreshesPutTheServersStateIntoTheirSlices() {
        BackendState state = server.state();
        state.addExperience(guest.uid, 150);
        state.grantPrivilege(guest.uid, "cd.vip");
        state.follow(follower.uid, guest.uid);
        state.addSensitiveWord("badword");

        store.dispatch(new UserExperienceReducer.RefreshAction(store, liveDataManager)).blockingSubscribe();
        assertEquals(2, store.observeUserExperience().blockingFirst().getLevel());
        store.dispatch(new PrivilegeDataReducer.RefreshAsyncAction(liveDataManager)).blockingSubscribe();
        assertEquals("cd.vip", store.observePrivilegeData().blockingFirst().getType());
        store.dispatch(new SocialDataReducer.RefreshAsyncAction(liveDataManager, true)).blockingSubscribe();
        assertEquals(1, store.observeSocialData().blockingFirst().getFollowersCount());
        store.dispatch(new SensitiveWordsReducer.RefreshAsyncAction(liveDataManager)).blockingSubscribe();
        assertEquals(Collections.singletonList("badword"), store.observeMediaStore().blockingFirst().getWords());
        store.dispatch(new SocialDataReducer.UpdateFollowAction(-3)).blockingSubscribe();
        assertEquals(0, store.observeSocialData().blockingFirst().getFollowingCount());
    }

    @Test
    public void failedRefreshesFallBackAsTheirReducersSay() {
        server.state().grantPrivilege(guest.uid, "cd.vip");
        store.dispatch(new PrivilegeDataReducer.RefreshAsyncAction(liveDataManager)).blockingSubscribe();
        server.failNext("GET", "/account/user/privilege", 1);
        server.failNext("GET", "/live/sensitive/words", 1);
        server.failNext("GET", "/account/profile", 1);

        store.dispatch(new PrivilegeDataReducer.RefreshAsyncAction(liveDataManager)).blockingSubscribe();
        assertNull(store.observePrivilegeData().blockingFirst().getType());
        store.dispatch(new SensitiveWordsReducer.RefreshAsyncAction(liveDataManager)).blockingSubscribe();
        assertTrue(store.observeMediaStore().blockingFirst().getWords().isEmpty());
        Account before = store.getAccount();
        store.dispatch(new AccountActions.Reload(liveDataManager, store)).blockingSubscribe();
        assertEquals(before, store.getAccount());
    }

    private static Account accountOf(int uid) {
        Account account = new Account();
        account.setUid(uid);
        account.setLogin(true);
        return account;
    }
}
