package live.stream.audio.voice.chat.cuddle.data.store;

import fm.castbox.net.ip.IpLocation;

import info.izumin.android.droidux.BaseStore;

import io.reactivex.Observable;

/**
 * The location store (LocationStore): the device's location as the IP lookup gave it.
 */
public interface DataStore extends BaseStore {
    Observable<IpLocation> observeLocation();
}
