// Stand-in for Google Play Billing (billing: not rebuilt). Plays no purchase: it answers unpaid
// unless a test's own call approved the purchase first (BillingStandIn.approveNextPurchase).
// This class holds the stand-in's record: which purchase a test approved, and each purchase token it
// issued, which the backend replacement asks about when the app posts a purchase for verification.
package com.android.billingclient.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BillingStandIn {

    private static final Set<String> approved = new HashSet<>();
    /** purchase token -> product id, for purchases not yet verified. */
    private static final Map<String, String> issued = new HashMap<>();

    private BillingStandIn() {
    }

    /** Test's own call: the next purchase of this product is paid. */
    public static synchronized void approveNextPurchase(String sku) {
        approved.add(sku);
    }

    static synchronized boolean isApproved(String sku) {
        return approved.contains(sku);
    }

    /** The token of the paid purchase, or null (not approved: the user cancels). */
    static synchronized String pay(String sku) {
        if (!approved.remove(sku)) return null;
        String token = UUID.randomUUID().toString();
        issued.put(token, sku);
        return token;
    }

    /** Verification: true once for a token this stand-in issued for the product. */
    public static synchronized boolean redeem(String sku, String token) {
        if (token == null || sku == null || !sku.equals(issued.get(token))) return false;
        issued.remove(token);
        return true;
    }
}
