/*
 * Entrance-effect bag item mapped from Firestore, with an optional expiry stored in the limit_time
 * field.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class UserBagEntranceEffect(

    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    /**
     * This property is set separately from the constructor, so data-class equality ignores it and
     * copy leaves it null.
     */
    var entranceEffectProduct: EntranceEffectProduct? = null

    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
