package live.stream.audio.voice.chat.cuddle.data.store.location

import fm.castbox.net.ip.IpLocation
import fm.castbox.net.ip.Location
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.data.store.LocationReducer
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.util.DateUtil

/** Actions of the location store (DataStore). */
class LocationActions {
    /**
     * Looks the device's location up by IP at most once a day (the day's answer is kept in the
     * state cache) and puts it into the location store. A failed lookup changes nothing.
     */
    class FetchLocation(
            private val dataManager: DataManager,
            private val stateCache: StateCache,
            private val preferencesManager: PreferencesManager) : AsyncAction {
        override fun call(dispatcher: Dispatcher): Observable<Action> {
            val cached = stateCache.get(KEY, Location::class.java)
            val location = if (cached != null && DateUtil.isToday(preferencesManager.lastFetchLocationTimestamp)) {
                Observable.just(cached)
            } else {
                dataManager.refreshLocation().subscribeOn(Schedulers.io()).doOnNext {
                    stateCache.put(KEY, it)
                    preferencesManager.lastFetchLocationTimestamp = System.currentTimeMillis()
                }
            }
            return location
                    .map<Action> { LocationReducer.LocationAction(IpLocation(it.countryCode)) }
                    .onErrorResumeNext(Observable.empty<Action>())
        }
    }

    companion object {
        private const val KEY = "ip_location"
    }
}
