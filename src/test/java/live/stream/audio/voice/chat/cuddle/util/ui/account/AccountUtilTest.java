package live.stream.audio.voice.chat.cuddle.util.ui.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import org.junit.Test;

/** Who the settings screen treats as a guest: a guest is sent to the login page instead of logging out. */
public class AccountUtilTest {

    /** An account as the server sends it. */
    private static Account account(String json) {
        return new Gson().fromJson(json, Account.class);
    }

    @Test
    public void onlyAnAccountSignedInWithAProviderIsNoGuest() {
        assertTrue(AccountUtil.isGuest(null));
        assertTrue(AccountUtil.isGuest(account("{\"uid\":100001,\"login\":true}")));
        assertTrue(AccountUtil.isGuest(account("{\"uid\":100001,\"login\":true,\"provider\":\"\"}")));
        assertTrue(AccountUtil.isGuest(account("{\"uid\":100001,\"login\":false,\"provider\":\"google\"}")));
        assertTrue(AccountUtil.isGuest(account("{\"uid\":0,\"login\":true,\"provider\":\"google\"}")));
        assertFalse(AccountUtil.isGuest(account("{\"uid\":100001,\"login\":true,\"provider\":\"google\"}")));
    }
}
