/*
 * Keeps the sensitive-words list as reducer state. Calling refresh() on the effects object
 * dispatches an async action, which loads the words from LiveDataManager on the io scheduler and
 * maps the result to an UpdateAction. The reducer then makes that action's data the new state.
 */
package live.stream.audio.voice.chat.cuddle.data.store.sensitiveword

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

@info.izumin.android.droidux.a.a_2
class SensitiveWordsReducer {

    /**
     * The previous state is not read, so each update replaces the whole list and nothing is
     * merged.
     */
    fun onUpdateSensitiveWords(action: UpdateAction): SensitiveWords {
        return action.data
    }

    class UpdateAction(val data: SensitiveWords) : Action


    /**
     * The dispatcher argument is not used; the emitted UpdateAction carries the result, and a
     * failed load still ends in an UpdateAction rather than an error.
     */
    class RefreshAsyncAction(val liveDataManager: LiveDataManager) : AsyncAction {
        override fun call(dispatcher: Dispatcher?): Observable<Action> {
            // Loaded words become an UpdateAction; an empty SensitiveWords is passed as the extra item
            return liveDataManager.getSensitiveWords()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(Function { result: Result<SensitiveWords> -> UpdateAction(result.data) as Action })
                    .onErrorReturnItem(UpdateAction(SensitiveWords()))
        }

    }

    companion object {

        fun buildEffects(store: BaseStore, liveDataManager: LiveDataManager):
                Effects {

            return object : Effects {
                /**
                 * Each call starts a new load, and nothing here stops two refreshes from running
                 * at once.
                 */
                override fun refresh() {
                    store.dispatchAndSubscribe(RefreshAsyncAction(liveDataManager))
                }
            }
        }
    }

    interface Effects {
        fun refresh()
    }
}
