package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.event.im.message.content.network.ParamData

/**
 * Maps a ParamData to its value.
 */
object ParamDataTextMapper : (ParamData) -> String {

    /**
     * Keeps only the value of each entry, dropping the rest of it.
     */
    override fun invoke(it: ParamData): String = it.value
}
