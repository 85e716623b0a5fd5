/*
 * Runs purchases and price queries through Samsung's IapHelper: init takes the helper for the
 * activity and onDestroy disposes of it. Without a helper, the purchase and query calls answer a
 * failure or empty values through their callbacks. A completed payment is reported OK straight
 * away, with no CHECKING step and no server call.
 */
package live.stream.audio.voice.chat.cuddle.engine.iap

import android.app.Activity
import com.samsung.android.sdk.iap.lib.helper.IapHelper
import live.stream.audio.voice.chat.cuddle.data.model.iap.PurchasedList

/**
 * Purchases through Samsung In-App Purchase, for the Samsung channel.
 */
class SamsungIapApi : BaseIapApi {

    private var iapHelper: IapHelper? = null

    override fun init(activity: Activity) {
        iapHelper = IapHelper.getInstance(activity)
    }

    override fun onDestroy() {
        iapHelper?.dispose()
        iapHelper = null
    }

    override fun onClickPurchase(info: PurchaseInfo, callback: (PurchaseResultCode, String) -> Unit, source: String) {
        // return callback(...) answers and leaves in one step, since the callback returns Unit.
        val helper = iapHelper ?: return callback(PurchaseResultCode.FAILED, "not initialised")
        // The source string goes with the payment request. Success needs both no error and a
        // purchase; the caller then gets the purchase id.
        helper.startPayment(info.productId, source) { error, purchase ->
            if (error.errorCode == IapHelper.IAP_ERROR_NONE && purchase != null) {
                callback(PurchaseResultCode.OK, purchase.purchaseId)
            } else {
                callback(PurchaseResultCode.FAILED, error.errorString)
            }
        }
    }

    override fun queryDetails(info: PurchaseInfo, callback: (code: Int, price: String, renewal: String, freeDay: Int) -> Unit) {
        val helper = iapHelper ?: return callback(-1, "", "", 0)
        helper.getProductsDetails(info.productId) { error, products ->
            val product = products.firstOrNull { it.itemId == info.productId }
            // With no matching product and no error from Samsung, the code is -1, the same as with
            // no helper. A match returns Samsung's price string, with no renewal or trial data.
            if (product == null) callback(if (error.errorCode == IapHelper.IAP_ERROR_NONE) -1 else error.errorCode, "", "", 0)
            else callback(IapHelper.IAP_ERROR_NONE, product.itemPriceString, "", 0)
        }
    }

    override fun queryDetails(list: List<PurchaseInfo>, callback: (List<QueryResult>) -> Unit) {
        val helper = iapHelper ?: return callback(list.map { QueryResult(it.productId) })
        // All ids go in one comma-separated request. Results keep the list's order, micros are
        // always 0, and an unmatched id gets an empty result whatever the error.
        helper.getProductsDetails(list.joinToString(",") { it.productId }) { _, products ->
            callback(list.map { info ->
                products.firstOrNull { it.itemId == info.productId }
                        ?.let { QueryResult(info.productId, it.itemPriceString, 0, it.currencyCode) }
                        ?: QueryResult(info.productId)
            })
        }
    }

    override fun queryPurchased(callback: (PurchasedList) -> Unit) {
        callback(PurchasedList())
    }
}
