// Stand-in for Samsung In-App Purchase (billing: not rebuilt). Samsung's store is not on this
// device: no product is on sale and every payment ends cancelled, unpaid.
package com.samsung.android.sdk.iap.lib.vo;

public class ErrorVo {
    private final int errorCode;
    private final String errorString;

    public ErrorVo(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
