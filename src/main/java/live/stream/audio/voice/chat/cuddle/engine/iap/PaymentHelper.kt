/*
 * Sends in-app purchase calls to one of two injected store backends, chosen by init from the app's
 * channel. Every other method passes its call to that chosen backend, and does nothing if init has
 * not run yet.
 */
package live.stream.audio.voice.chat.cuddle.engine.iap

import android.app.Activity
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.model.iap.PurchasedList
import live.stream.audio.voice.chat.cuddle.util.AppUtil

class PaymentHelper @Inject constructor() {

    @Inject
    internal lateinit var mGoogleIapHelper: GoogleIapApi

    @Inject
    internal lateinit var mSamsungIapApi: SamsungIapApi

    private lateinit var mIapApi: BaseIapApi

    fun init(activity: Activity) {
        // A Samsung channel selects the Samsung backend and any other channel selects Google;
        // calling init again replaces the choice.
        mIapApi = if (AppUtil.isSamsungChannel()) mSamsungIapApi else mGoogleIapHelper
        mIapApi.init(activity)
    }

    fun onDestroy() {
        if (!::mIapApi.isInitialized) return
        mIapApi.onDestroy()
    }

    fun onClickPurchase(purchaseInfo: PurchaseInfo, source: String, callback: (PurchaseResultCode, String) -> Unit) {
        // Before init, the callback is never invoked, so the caller receives no result.
        if (!::mIapApi.isInitialized) return
        mIapApi.onClickPurchase(purchaseInfo, callback, source)
    }

    fun queryDetails(purchaseInfo: PurchaseInfo, callback: (code: Int, price: String, renewal: String, freeDay: Int) -> Unit) {
        if (!::mIapApi.isInitialized) return
        mIapApi.queryDetails(purchaseInfo, callback)
    }

    fun queryDetails(lists: List<PurchaseInfo>, callback: (List<QueryResult>) -> Unit) {
        if (!::mIapApi.isInitialized) return
        mIapApi.queryDetails(lists, callback)
    }

    fun queryPurchased(callback: (PurchasedList) -> Unit) {
        if (!::mIapApi.isInitialized) return
        mIapApi.queryPurchased(callback)
    }

}
