package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class UserVerificationEffect (
    @get:PropertyName("limit_time") @set:PropertyName("limit_time") var limitTime: Long? = null
) : UserBagProduct() {

    var verificationProduct: VerificationProduct? = null

    // Usable while no limit is set or the limit lies in the future
    fun isCanUse(): Boolean {
        limitTime?.let {
            // A limit equal to the current time already counts as expired.
            if (it <= System.currentTimeMillis()) {
                return false
            }
        }
        return true
    }
}
