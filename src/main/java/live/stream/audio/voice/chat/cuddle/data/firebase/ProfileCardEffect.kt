/*
 * Bag item mapped from Firestore that stays usable until its optional limit_time, given in epoch
 * milliseconds, has passed.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class ProfileCardEffect(

    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    var profileCardProduct: ProfileCardProduct? = null

    /**
     * A null limit means the item is usable indefinitely, and a limit equal to the current time
     * already counts as expired.
     */
    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
