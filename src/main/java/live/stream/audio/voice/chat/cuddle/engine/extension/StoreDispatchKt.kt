package live.stream.audio.voice.chat.cuddle.engine.extension

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore

/**
 * The dispatch result goes to subscribe() and is not returned to the caller.
 */
fun BaseStore.dispatchAndSubscribe(action: Action) {
    this.dispatch(action).subscribe()
}

fun MultimediaStore.dispatchAndSubscribe(action: Action) {
    this.dispatch(action).subscribe()
}
