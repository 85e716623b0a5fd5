/*
 * Reads and writes the preferencesManager of one FlutterBaseFragmentActivity, so that property can
 * be passed around as get and set calls that go straight to the activity each time.
 */
package live.stream.audio.voice.chat.cuddle.ui.main

import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager

// Mutable reference to the activity's preferencesManager property.
internal class PreferencesManagerReference(private val receiver: FlutterBaseFragmentActivity) {
    fun get() = receiver.preferencesManager

    fun set(value: PreferencesManager) {
        receiver.preferencesManager = value
    }
}
