/*
 * Badge bag item mapped from Firestore that is usable until its optional limit_time passes.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

data class UserBagBadge(

    @get:PropertyName("limit_time")
    @set:PropertyName("limit_time")
    var limitTime: Long? = null
) : UserBagProduct() {

    var badgeProduct: BadgeProduct? = null

    fun isCanUse(): Boolean {
        // Without a limit the check is skipped; otherwise the badge is usable only while the limit
        // lies after the current milliseconds.
        limitTime?.let {
            return@isCanUse it > System.currentTimeMillis()
        }
        return true
    }
}
