package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.x

data class UserBagBadge(

    @get:x(a = "limit_time")
    @set:x(a = "limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore this product.
     */
    var badgeProduct: BadgeProduct? = null

    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
