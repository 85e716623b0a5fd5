package live.stream.audio.voice.chat.cuddle.data.event

import fm.castbox.live.model.event.im.message.content.network.DMContent

/** Posted for each private message received. */
class DmMessageEvent(val content: DMContent)
