/*
 * Passes a DeviceIdModule.DeviceIdReducer action to the module's provideDeviceId and hands any
 * non-null DeviceId to a(...).
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import info.izumin.android.droidux.a_2;
import info.izumin.android.droidux.g;

import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceId;
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceIdModule;

final class DeviceIdReducer extends g<DeviceId, DeviceIdModule> {

    protected DeviceIdReducer(DeviceId state, DeviceIdModule module) {
        super(state, module);
    }

    // Applies only the device id action; any other action leaves the state as it is.
    @Override
    protected synchronized void a(a_2 action) {
        DeviceId state = null;
        // Only the action reaches provideDeviceId; unlike the other two reducers shown, b() is not
        // passed in. isAssignableFrom also matches subclasses of the action type.
        if (DeviceIdModule.DeviceIdReducer.class.isAssignableFrom(action.getClass()))
            state = c().provideDeviceId((DeviceIdModule.DeviceIdReducer)action);

        if (state != null)
            a(state);
    }

}
