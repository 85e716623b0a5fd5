package live.stream.audio.voice.chat.cuddle.data.store

import fm.castbox.net.ip.IpLocation
import info.izumin.android.droidux.Action

/**
 * Reducer of the location store: a looked-up location replaces the one held.
 */
@info.izumin.android.droidux.a.a_2
class LocationReducer {
    class LocationAction(val location: IpLocation) : Action

    fun onUpdateLocation(state: IpLocation?, action: LocationAction): IpLocation? = action.location
}
