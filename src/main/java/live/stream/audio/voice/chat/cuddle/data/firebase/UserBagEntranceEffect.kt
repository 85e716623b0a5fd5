package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.x

data class UserBagEntranceEffect(

    @get:x(a = "limit_time")
    @set:x(a = "limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    var entranceEffectProduct: EntranceEffectProduct? = null

    /**
     * limitTime is compared with System.currentTimeMillis, so it is epoch milliseconds; equal to
     * now counts as expired.
     */
    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
