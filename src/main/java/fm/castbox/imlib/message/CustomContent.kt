/*
 * Base for the chatroom message types. It holds the typed content and owns its sender, which is
 * written to a Parcel after the subclass fields.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import io.rong.common.ParcelUtils
import io.rong.imlib.model.MessageContent

abstract class CustomContent<out T : fm.castbox.live.model.event.im.message.content.MessageContent>(val content: T) : MessageContent() {

    override fun writeToParcel(out: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(out, content.sender)
    }

    /**
     * Subclasses must call this after reading their own fields, because the sender is the last
     * value written.
     */
    fun readFromParcel(src: Parcel) {
        content.sender = src.readParcelable<LiveUserInfo>(UserInfo::class.java.classLoader)
    }
}
