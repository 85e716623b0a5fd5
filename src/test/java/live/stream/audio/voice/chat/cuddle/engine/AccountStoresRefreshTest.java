/*
 * Seeds server-side state for the guest account, then calls each refresh action directly with
 * UNUSED_DISPATCHER and reads the action it emits, checking that it carries the server's data.
 * Calling call() instead of dispatching leaves the root store's slices untouched; the result is
 * the first emitted action, cast to the reducer's update type. A second test checks that the
 * privilege refresh falls back to no privilege when the server fails.
 */
package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import info.izumin.android.droidux.Action;
import java.util.Collections;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer;
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer;
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** The account-related store refreshes, each from the server's state of the account. */
@RunWith(HostTestRunner.class)
public class AccountStoresRefreshTest extends BackendTestBase {

    @Test
    public void refreshesCarryTheAccountsServerState() {
        // All seeding targets the uid that the app's guest login received, so refreshes made for
        // that session see it.
        int uid = guestLogin().getUid();
        BackendState state = server.state();
        state.addExperience(uid, 150);
        state.grantPrivilege(uid, "cd.vip");
        // A newly created guest follows this account, so followers must be 1 and following 0.
        state.follow(state.createGuest().uid, uid);
        state.addSensitiveWord("badword");
        state.addGame(Collections.singletonMap("id", 7));
        LiveDataManager liveDataManager = component().liveDataManager();

        // 150 experience points must come back as level 2, with 300 as the next-level experience.
        UserExperienceReducer.UpdaterAction experience = (UserExperienceReducer.UpdaterAction)
                new UserExperienceReducer.RefreshAction(component().rootStore(), liveDataManager).call(UNUSED_DISPATCHER).blockingFirst();
        assertEquals(2, experience.getUserExperience().getLevel());
        assertEquals(300, experience.getUserExperience().getNextLevelExperience());

        PrivilegeDataReducer.ChangeAction privilege = (PrivilegeDataReducer.ChangeAction)
                new PrivilegeDataReducer.RefreshAsyncAction(liveDataManager).call(UNUSED_DISPATCHER).blockingFirst();
        assertEquals("cd.vip", privilege.getPrivilegeData().getType());

        SocialDataReducer.ChangeAction social = (SocialDataReducer.ChangeAction)
                new SocialDataReducer.RefreshAsyncAction(liveDataManager, true).call(UNUSED_DISPATCHER).blockingFirst();
        assertEquals(1, social.getSocial().getFollowersCount());
        assertEquals(0, social.getSocial().getFollowingCount());

        // Only the presence of the words payload is checked, not its contents.
        SensitiveWordsReducer.UpdateAction words = (SensitiveWordsReducer.UpdateAction)
                new SensitiveWordsReducer.RefreshAsyncAction(liveDataManager).call(UNUSED_DISPATCHER).blockingFirst();
        assertNotNull(words.getData());

        // The game fetch emits more than one action: toList collects them once the stream
        // completes, and the first must be a cache load, the second an update whose game data is
        // not an error.
        List<Action> game = new GameDataReducer.FetchGameDataAction(liveDataManager).call(UNUSED_DISPATCHER).toList().blockingGet();
        assertTrue(game.get(0) instanceof GameDataReducer.LoadCacheAction);
        assertFalse(((GameDataReducer.UpdateGameDataAction) game.get(1)).getGameData().isError());
    }

    @Test
    public void privilegeRefreshFallsBackToNoPrivilegeOnServerError() {
        guestLogin();
        // With the privilege request failing, the refresh still emits a ChangeAction, and its
        // privilege type is null.
        server.failNext("GET", "/account/user/privilege", 1);

        PrivilegeDataReducer.ChangeAction privilege = (PrivilegeDataReducer.ChangeAction)
                new PrivilegeDataReducer.RefreshAsyncAction(component().liveDataManager()).call(UNUSED_DISPATCHER).blockingFirst();

        assertNull(privilege.getPrivilegeData().getType());
    }
}
