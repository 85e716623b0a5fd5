package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.CallContent

/** A row of the host's call list: the caller, his call and when it last changed. */
data class CallListItem(var user: LiveUserInfo, var content: CallContent, var time: Long = System.currentTimeMillis()) {
    /** The names the host's single-host call list uses for [content]. */
    var call: CallContent
        get() = content
        set(value) {
            content = value
        }

    val callInfo: CallContent
        get() = content
}
