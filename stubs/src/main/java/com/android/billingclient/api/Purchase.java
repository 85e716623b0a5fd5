// Stand-in for Google Play Billing (billing: not rebuilt). Plays no purchase: it answers unpaid
// unless a test's own call approved the purchase first (BillingStandIn.approveNextPurchase).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;
    private final String purchaseToken;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return "GPA." + purchaseToken;
    }
}
