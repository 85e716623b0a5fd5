/*
 * Avatar bag item mapped from Firestore whose optional limit_time decides whether it can still be
 * used.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class UserBagAvatar(

    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    /**
     * This property is outside the constructor, so the data class's equals and hashCode ignore it
     * and copy leaves it null.
     */
    var avatarProduct: AvatarProduct? = null

    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
