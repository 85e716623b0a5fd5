package live.stream.audio.voice.chat.cuddle.ui.live.plugins.call

import fm.castbox.live.model.data.info.UserInfo

/** A user in the room's call, as the floating call ball lists him; active while he speaks. */
class IncallUser(val userInfo: UserInfo) {
    var active: Boolean = false

    val isSpeaking: Boolean
        get() = active
}
