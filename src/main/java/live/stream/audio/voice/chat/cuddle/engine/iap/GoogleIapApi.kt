/*
 * Runs Google Play purchases for PaymentHelper. init opens a BillingClient for the activity,
 * onClickPurchase looks up the product's SkuDetails and launches Play's flow, and Play answers in
 * onPurchasesUpdated. A paid purchase is reported as CHECKING, posted to the server as an in-app
 * or subscription purchase, consumed if the product is consumable, and then reported OK or
 * CHECKING_ERROR. Only one open purchase is tracked, in request, which ties Play's answer back to
 * the caller. Price queries share the skuDetails lookup and answer empty values when Play or the
 * client can't supply them.
 */
package live.stream.audio.voice.chat.cuddle.engine.iap

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.model.iap.PurchasedList
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import timber.log.Timber

/**
 * Purchases through Google Play: asks Play for the product, runs its purchase flow, and hands a
 * paid purchase to the server, which verifies it and credits the coins.
 */
class GoogleIapApi : BaseIapApi, PurchasesUpdatedListener {

    /**
     * Set by GoogleIapApiMembersInjector; being lateinit, a field read before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventLogger: CastBoxEventLogger
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var preferences: LocalPreferences
    @Inject lateinit var stateCache: StateCache
    @Inject lateinit var adjustEventLogger: AdjustEventLogger
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var storeHelper: StoreHelper

    /**
     * Keeps what the server step needs once Play answers: the product, the source string sent to
     * the server, and the caller's callback.
     */
    private class Request(val info: PurchaseInfo, val source: String, val callback: (PurchaseResultCode, String) -> Unit)

    /**
     * Null before init and after onDestroy; the purchase and query paths check them and answer a
     * failure through the callback instead of throwing.
     */
    private var activity: Activity? = null
    private var billingClient: BillingClient? = null
    /** The purchase whose flow is open; Play answers it in onPurchasesUpdated. */
    private var request: Request? = null

    override fun init(activity: Activity) {
        this.activity = activity
        // A second init ends the earlier client's connection before replacing it, so only one
        // client delivers purchase updates here.
        billingClient?.endConnection()
        // This object is the listener, so every purchase result Play sends arrives in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build().also {
            // The listener only logs: nothing waits for setup to finish and nothing reconnects
            // after onBillingServiceDisconnected.
            it.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Timber.d("GoogleIapApi setup %s %s", billingResult.responseCode, billingResult.debugMessage)
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("GoogleIapApi disconnected")
                }
            })
        }
    }

    /**
     * A pending request is dropped without a callback; a Play answer arriving after this finds no
     * request and is ignored.
     */
    override fun onDestroy() {
        billingClient?.endConnection()
        billingClient = null
        activity = null
        request = null
    }

    /**
     * The details are fetched first because launchBillingFlow takes SkuDetails, not an id. An
     * unknown product, no client or no activity fails with the query code in the message, e.g.
     * "product not available (0)" when Play answered OK but does not know the id.
     */
    override fun onClickPurchase(info: PurchaseInfo, callback: (PurchaseResultCode, String) -> Unit, source: String) {
        skuDetails(listOf(info.productId), info.type) { code, found ->
            val details = found[info.productId]
            val client = billingClient
            val activity = activity
            if (details == null || client == null || activity == null) {
                callback(PurchaseResultCode.FAILED, "product not available ($code)")
                return@skuDetails
            }
            // Set before the launch so that onPurchasesUpdated, which Play may call as soon as the
            // flow ends, finds it; a later click replaces an earlier request still open.
            request = Request(info, source, callback)
            val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            // A failed launch clears the request and fails at once; the request check skips this
            // callback if onPurchasesUpdated has already taken the request, so the caller is not
            // answered twice.
            if (result.responseCode != BillingClient.BillingResponseCode.OK && request != null) {
                request = null
                callback(PurchaseResultCode.FAILED, result.debugMessage)
            }
        }
    }

    /**
     * Only the purchase this object launched is answered: with no request, updates are ignored.
     * The request is cleared before any callback so that each purchase is answered once from here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val request = request ?: return
        this.request = null
        // Play may hand back several purchases; only one whose SKUs include the requested id
        // counts. A cancelled or failed flow gives null or no match, and both become FAILED with
        // Play's debug message.
        val purchase = purchases?.firstOrNull { it.skus.contains(request.info.productId) }
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            request.callback(PurchaseResultCode.FAILED, billingResult.debugMessage)
            return
        }
        // CHECKING comes before the server call so the caller knows the payment went through;
        // verify later sends OK or CHECKING_ERROR.
        request.callback(PurchaseResultCode.CHECKING, purchase.orderId)
        verify(request, purchase)
    }

    /** The server checks the purchase with the store and credits the coins; then it is consumed. */
    private fun verify(request: Request, purchase: Purchase) {
        // Everything the server needs to look the purchase up with the store and credit the right
        // internal product.
        val params = hashMapOf<String, Any>(
                "product_id" to request.info.productId,
                "internal_product_id" to request.info.internalProductId,
                "purchase_token" to purchase.purchaseToken,
                "order_id" to purchase.orderId,
                "source" to request.source)
        // Subscriptions and in-app products go to different server calls, chosen by the store type
        // string.
        val post = if (request.info.type == BillingClient.SkuType.SUBS) dataManager.postSubPurchase(params) else dataManager.postInappPurchase(params)
        // The server call runs on the io scheduler and its result is handled on the main thread,
        // so the callbacks below run there.
        post.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code != 0) {
                        // A non-zero result code means the server refused; the purchase is left
                        // unconsumed and the caller gets the server's message, or an empty one.
                        request.callback(PurchaseResultCode.CHECKING_ERROR, result.msg ?: "")
                        return@subscribe
                    }
                    // A consumable purchase is consumed only after the server accepted it, so the
                    // same product can be bought again. The consume result is only logged, and OK
                    // is sent without waiting for it.
                    if (request.info.consumable) {
                        billingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { consumed, _ ->
                            Timber.d("GoogleIapApi consumed %s", consumed.responseCode)
                        }
                    }
                    request.callback(PurchaseResultCode.OK, purchase.orderId)
                }, {
                    // A network or parse failure is also CHECKING_ERROR: the payment went through
                    // but the server did not confirm it.
                    request.callback(PurchaseResultCode.CHECKING_ERROR, it.message ?: "")
                })
    }

    override fun queryDetails(info: PurchaseInfo, callback: (code: Int, price: String, renewal: String, freeDay: Int) -> Unit) {
        skuDetails(listOf(info.productId), info.type) { code, found ->
            val details = found[info.productId]
            // Play answering OK without the product becomes ITEM_UNAVAILABLE, so a caller never
            // sees OK with empty prices; other codes pass through unchanged.
            if (details == null) {
                callback(if (code == BillingClient.BillingResponseCode.OK) BillingClient.BillingResponseCode.ITEM_UNAVAILABLE else code, "", "", 0)
            } else {
                // renewal is Play's subscription period, empty for in-app products; freeDay comes
                // from the trial period, e.g. "P1W" gives 7.
                callback(code, details.price, details.subscriptionPeriod, freeDays(details.freeTrialPeriod))
            }
        }
    }

    override fun queryDetails(list: List<PurchaseInfo>, callback: (List<QueryResult>) -> Unit) {
        // One Play query for the whole list, using the first item's type for all of them; an empty
        // list queries in-app. The Play code is not passed on: results keep the list's order and
        // any product not found gets an empty QueryResult.
        skuDetails(list.map { it.productId }, list.firstOrNull()?.type ?: BillingClient.SkuType.INAPP) { _, found ->
            callback(list.map { info ->
                found[info.productId]?.let { QueryResult(info.productId, it.price, it.priceAmountMicros, it.priceCurrencyCode) }
                        ?: QueryResult(info.productId)
            })
        }
    }

    override fun queryPurchased(callback: (PurchasedList) -> Unit) {
        // Answers an empty PurchasedList at once, without asking Play.
        callback(PurchasedList())
    }

    /** Play's details of the products, by product id; an empty map with a non-OK code when Play can't answer. */
    private fun skuDetails(ids: List<String>, type: String, callback: (Int, Map<String, SkuDetails>) -> Unit) {
        val client = billingClient
        // With no client, answers ERROR and an empty map right away, so each caller takes one path
        // for every failure.
        if (client == null) {
            callback(BillingClient.BillingResponseCode.ERROR, emptyMap())
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(type).build()
        // Play's list may be null and then counts as empty; keyed by sku, so a product listed
        // twice keeps its last entry.
        client.querySkuDetailsAsync(params) { result, details ->
            callback(result.responseCode, details.orEmpty().associateBy { it.sku })
        }
    }

    /** Days of an ISO 8601 free-trial period such as "P3D" or "P1W"; 0 for none. */
    private fun freeDays(period: String): Int {
        // Only a single count of days or weeks matches: "P3D" gives 3 and "P2W" gives 14, while an
        // empty period, "P1M" or "P1W2D" gives 0.
        val match = Regex("^P(\\d+)([DW])$").find(period) ?: return 0
        return match.groupValues[1].toInt() * if (match.groupValues[2] == "W") 7 else 1
    }
}
