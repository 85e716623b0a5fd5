package live.stream.audio.voice.chat.cuddle.engine.iap

/**
 * The store's details of one product: its price as the store shows it, in micros and the currency.
 * All empty when the store doesn't offer the product.
 */
class QueryResult(
        val productId: String,
        val localizedPrice: String = "",
        val priceAmountMicros: Long = 0,
        val currencyCode: String = ""
)
