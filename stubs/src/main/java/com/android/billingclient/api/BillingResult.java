// Stand-in for Google Play Billing (billing: not rebuilt). Plays no purchase: it answers unpaid
// unless a test's own call approved the purchase first (BillingStandIn.approveNextPurchase).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
