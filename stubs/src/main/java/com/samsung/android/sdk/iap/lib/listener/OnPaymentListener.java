// Stand-in for Samsung In-App Purchase (billing: not rebuilt). Samsung's store is not on this
// device: no product is on sale and every payment ends cancelled, unpaid.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnPaymentListener {
    void onPayment(ErrorVo error, PurchaseVo purchase);
}
