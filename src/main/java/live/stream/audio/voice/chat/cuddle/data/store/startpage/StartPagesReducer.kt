package live.stream.audio.voice.chat.cuddle.data.store.startpage

import info.izumin.android.droidux.Action
import live.stream.audio.voice.chat.cuddle.data.model.StartPages

/** Reducer of the start pages: new start pages replace the held ones. */
@info.izumin.android.droidux.a.a_2
class StartPagesReducer {
    class UpdateAction(val data: StartPages) : Action

    fun onUpdateStartPages(state: StartPages, action: UpdateAction): StartPages = action.data
}
