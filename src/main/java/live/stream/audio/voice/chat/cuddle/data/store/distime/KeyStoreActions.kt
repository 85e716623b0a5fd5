package live.stream.audio.voice.chat.cuddle.data.store.distime

import info.izumin.android.droidux.Action

/** Reducer of the clock slice: a reported reference time replaces the held one. */
@info.izumin.android.droidux.a.a_2
class KeyStoreActions {
    class KeyStoreUpdateAction(val referenceTime: Long) : Action

    fun update(state: KeyStore, action: KeyStoreUpdateAction): KeyStore = KeyStore(action.referenceTime)
}
