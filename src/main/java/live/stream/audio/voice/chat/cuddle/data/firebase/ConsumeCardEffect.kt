/*
 * Gift-bag entry for a consume card. Its optional "limit_time" expiry is checked strictly against
 * the current epoch milliseconds, and it refers to its card product.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class ConsumeCardEffect(
    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagGift() {
    /**
     * Declared in the body, so the data-class equals, hashCode and copy skip it.
     */
    var consumeCardProduct: ConsumeCardProduct? = null
    // No limit time means the card never expires
    fun isCanUse(): Boolean = (limitTime ?: Long.MAX_VALUE) > System.currentTimeMillis()
}
