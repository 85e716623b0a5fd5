// Stand-in for Google Play Billing (billing: not rebuilt). Plays no purchase: it answers unpaid
// unless a test's own call approved the purchase first (BillingStandIn.approveNextPurchase).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
