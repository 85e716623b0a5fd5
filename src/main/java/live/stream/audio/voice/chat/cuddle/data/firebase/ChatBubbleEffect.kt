/*
 * Bag entry for a chat bubble effect. It has an optional Firestore "limit_time", compared against
 * epoch milliseconds, and links to its bubble product.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class ChatBubbleEffect(
    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it.
     */
    var chatBubbleProduct: ChatBubbleProduct? = null

    // No limit time means the effect never expires
    fun isCanUse(): Boolean = (limitTime ?: Long.MAX_VALUE) > System.currentTimeMillis()

}
