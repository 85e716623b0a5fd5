/*
 * Wraps a device id string, either given directly or read from LocalPreferences; when the stored
 * id is empty, it asks getDeviceIdOr with the network library's default id instead.
 */
package live.stream.audio.voice.chat.cuddle.data.store.deviceid;

import fm.castbox.net.NetworkUtil;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;

public class DeviceId {
    private String value;

    public DeviceId(String value) {
        this.value = value;
    }

    public DeviceId(LocalPreferences store) {
        String deviceId = store.getDeviceId();
        if (deviceId.length() <= 0){
            deviceId = store.getDeviceIdOr(NetworkUtil.getDefaultDeviceId());
        }
        this.value = deviceId;
    }

    @Override
    public String toString() {
        return value;
    }
}
