// Stand-in for Samsung In-App Purchase (billing: not rebuilt). Samsung's store is not on this
// device: no product is on sale and every payment ends cancelled, unpaid.
package com.samsung.android.sdk.iap.lib.vo;

public class PurchaseVo {
    private final String purchaseId;

    public PurchaseVo(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }
}
