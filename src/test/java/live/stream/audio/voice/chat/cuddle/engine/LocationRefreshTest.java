package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;

import fm.castbox.net.ip.Location;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** J11: the location refresh and the country it writes to the account. */
@RunWith(HostTestRunner.class)
public class LocationRefreshTest extends BackendTestBase {

    @Test
    public void refreshedCountryLandsOnTheAccount() {
        int uid = guestLogin().getUid();
        server.state().setIpCountry("127.0.0.1", "BR");
        DataManager dataManager = component().dataManager();

        Location location = dataManager.refreshLocation().blockingFirst();
        Account updated = dataManager.updateAccountProfileForCountryCode(location.getCountryCode()).blockingFirst();

        assertEquals("BR", updated.getCountryCode());
        assertEquals("BR", server.state().account(uid).countryCode);
    }
}
