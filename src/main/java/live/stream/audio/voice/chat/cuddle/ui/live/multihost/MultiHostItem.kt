package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent

/**
 * One seat of a multi-host room: who sits there (info, liveUserInfo and userInfo are one value
 * under the callers' names), the call that seated him (callContent = call), the emoji he last
 * sent and whether the seat is muted, speaking or locked.
 */
class MultiHostItem {
    var userInfo: LiveUserInfo? = null
    var info: LiveUserInfo?
        get() = userInfo
        set(value) { userInfo = value }
    var liveUserInfo: LiveUserInfo?
        get() = userInfo
        set(value) { userInfo = value }
    var callContent: CallContent? = null
    var call: CallContent?
        get() = callContent
        set(value) { callContent = value }
    var emojiContent: EmojiContent? = null
    var isMuted: Boolean = false
    var isSpeaking: Boolean = false
    var isLocked: Boolean = false
}
