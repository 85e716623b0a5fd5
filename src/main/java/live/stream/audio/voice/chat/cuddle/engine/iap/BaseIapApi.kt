package live.stream.audio.voice.chat.cuddle.engine.iap

import android.app.Activity
import live.stream.audio.voice.chat.cuddle.data.model.iap.PurchasedList

/**
 * One store's purchases, as PaymentHelper uses them: init with the activity before any other call,
 * onDestroy when done.
 */
interface BaseIapApi {

    fun init(activity: Activity)

    fun onDestroy()

    fun onClickPurchase(info: PurchaseInfo, callback: (PurchaseResultCode, String) -> Unit, source: String)

    fun queryDetails(info: PurchaseInfo, callback: (code: Int, price: String, renewal: String, freeDay: Int) -> Unit)

    /** Answers one QueryResult per item, in the same order; an item the store doesn't know gets empty prices. */
    fun queryDetails(list: List<PurchaseInfo>, callback: (List<QueryResult>) -> Unit)

    fun queryPurchased(callback: (PurchasedList) -> Unit)
}
