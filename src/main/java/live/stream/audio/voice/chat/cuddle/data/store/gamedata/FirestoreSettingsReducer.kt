/*
 * Holds a FirestoreSettings state. Callers use the IFirestoreSettingsReducer from create, which
 * wraps any value in an UpdateSettingsAction and passes it to store.dispatchAndSubscribe;
 * reduceSettings then picks the new state.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.a.a_2
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@a_2
class FirestoreSettingsReducer {
    // The state is only replaced when the action actually carries settings.
    fun <T : Any> reduceSettings(state: FirestoreSettings, action: UpdateSettingsAction<T>): FirestoreSettings {
        // The smart cast makes action.data usable as FirestoreSettings. For example,
        // updateSettings("x") leaves the state unchanged.
        return if (action.data is FirestoreSettings) action.data else state
    }
    class UpdateSettingsAction<T : Any>(val data: T) : Action

    interface IFirestoreSettingsReducer {
        /**
         * Because data is typed Any, a value of the wrong type still compiles and is dropped in
         * reduceSettings.
         */
        fun updateSettings(data: Any)
    }

    companion object {
        fun create(store: BaseStore): IFirestoreSettingsReducer {
            return object : IFirestoreSettingsReducer {
                override fun updateSettings(data: Any) {
                    store.dispatchAndSubscribe(UpdateSettingsAction(data))
                }
            }
        }
    }
}
