/*
 * Holds a user's coin and diamond balances and first-recharge flag as Gson reads them from JSON.
 * There are only getters, so the fields keep what was parsed, and absent fields stay 0 or false.
 */
package fm.castbox.live.model.data.account;

import com.google.gson.annotations.SerializedName;

/**
 * The user's coins and diamonds, and whether he has recharged before.
 */
public class Balance {
    @SerializedName("coin_balance")
    private int coinBalance;
    @SerializedName("diamond_balance")
    private int diamondBalance;
    @SerializedName("first_recharged")
    private boolean firstRecharged;

    public int getCoinBalance() {
        return coinBalance;
    }

    public int getDiamondBalance() {
        return diamondBalance;
    }

    public boolean getFirstRecharged() {
        return firstRecharged;
    }
}
