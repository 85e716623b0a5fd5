package live.stream.audio.voice.chat.cuddle.engine.iap

/**
 * A product to buy: the store's product id, the server's price (cents) and own id for it, the
 * store type ("inapp" or "subs") and whether it is consumed after purchase. The store's price is
 * copied in from its QueryResult.
 */
class PurchaseInfo(
        val productId: String,
        val price: Int,
        val internalProductId: String,
        val type: String,
        val consumable: Boolean
) {
    var localizedPrice: String = ""
    var currencyCode: String = ""
    var priceAmountMicros: Long = 0

    companion object {
        /** The first-recharge offer, bought without a product list. */
        const val FIRST_RECHARGE_PRODUCT_ID = "live_coin_first_recharge"

        @JvmStatic
        fun defaultInfo() = PurchaseInfo(FIRST_RECHARGE_PRODUCT_ID, 99, "first_recharge", "inapp", true)
    }
}
