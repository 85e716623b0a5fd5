// Stand-in for Samsung In-App Purchase (billing: not rebuilt). Samsung's store is not on this
// device: no product is on sale and every payment ends cancelled, unpaid.
package com.samsung.android.sdk.iap.lib.vo;

public class ProductVo {
    private final String itemId;
    private final String itemPriceString;
    private final String currencyCode;

    public ProductVo(String itemId, String itemPriceString, String currencyCode) {
        this.itemId = itemId;
        this.itemPriceString = itemPriceString;
        this.currencyCode = currencyCode;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPriceString() {
        return itemPriceString;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
