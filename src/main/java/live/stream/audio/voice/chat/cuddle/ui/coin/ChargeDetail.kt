package live.stream.audio.voice.chat.cuddle.ui.coin

import fm.castbox.live.model.data.account.CoinProduct
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.QueryResult

/** A coin product with what the store needs to sell it and, once queried, the store's price. */
class ChargeDetail(val coinProduct: CoinProduct, val purchaseInfo: PurchaseInfo) {
    var queryResult: QueryResult? = null
}
