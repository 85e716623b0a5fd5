package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.CallContent

/** Posted on the bus when a caller takes a host seat (OnLine) or leaves it (OffLine). */
class MultiHostChangedEvent(val user: LiveUserInfo, val content: CallContent, val action: MultiHostChangedAction)

enum class MultiHostChangedAction {
    OnLine,
    OffLine
}
