package live.stream.audio.voice.chat.cuddle.data.store.voicetag

import fm.castbox.live.model.data.info.VoiceTagResponse
import info.izumin.android.droidux.Action

/** Reducer of the voice tag catalogue: a new response replaces the held one. */
@info.izumin.android.droidux.a.a_2
class VoiceTagReducer {
    class VoiceTagAction(val data: VoiceTagResponse) : Action

    fun onUpdateVoiceTag(action: VoiceTagAction): VoiceTagResponse = action.data
}
