/*
 * Provides a DeviceId built from the network library's default device id rather than from stored
 * preferences.
 */
package live.stream.audio.voice.chat.cuddle.data.store.deviceid;

import fm.castbox.net.NetworkUtil;

@info.izumin.android.droidux.a.a_2
public class DeviceIdModule {

    public DeviceId provideDeviceId(DeviceIdReducer reducer) {
        return new DeviceId(NetworkUtil.getDefaultDeviceId());
    }


    public static class DeviceIdReducer implements info.izumin.android.droidux.a_2 {

    }
}
