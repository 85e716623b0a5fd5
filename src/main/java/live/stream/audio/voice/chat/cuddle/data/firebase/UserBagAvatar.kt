package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.x

data class UserBagAvatar(

    @get:x(a = "limit_time")
    @set:x(a = "limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    var avatarProduct: AvatarProduct? = null

    /**
     * Usable while limitTime is null or still later than the current millisecond.
     */
    fun isCanUse(): Boolean {
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
