/*
 * Badge product model whose "resource" key is mapped for both Firestore and Gson. It converts to a
 * BadgeJsonProduct using the inherited pid, category, name and thumbnail.
 */
package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class BadgeProduct(
    @get:PropertyName("resource")
    @set:PropertyName("resource")
    @field:SerializedName("resource")
    var resource: String = ""
) : Product() {

    fun toBadgeJsonProduct(): BadgeJsonProduct {
        // Arguments are positional, so their order must match BadgeJsonProduct's constructor.
        return BadgeJsonProduct(
            pid,
            category,
            name,
            thumbnail,
            resource
        )
    }
}
