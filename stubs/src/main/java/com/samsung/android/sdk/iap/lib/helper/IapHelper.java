// Stand-in for Samsung In-App Purchase (billing: not rebuilt). Samsung's store is not on this
// device: no product is on sale and every payment ends cancelled, unpaid.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;

import java.util.ArrayList;

public class IapHelper {
    public static final int IAP_ERROR_NONE = 0;
    public static final int IAP_PAYMENT_IS_CANCELED = 1;

    private IapHelper() {
    }

    public static IapHelper getInstance(Context context) {
        return new IapHelper();
    }

    public void getProductsDetails(String productIds, OnGetProductsDetailsListener listener) {
        listener.onGetProducts(new ErrorVo(IAP_ERROR_NONE, ""), new ArrayList<ProductVo>());
    }

    public boolean startPayment(String itemId, String passThroughParam, OnPaymentListener listener) {
        listener.onPayment(new ErrorVo(IAP_PAYMENT_IS_CANCELED, "Payment canceled"), null);
        return true;
    }

    public void dispose() {
    }
}
