package live.stream.audio.voice.chat.cuddle.data.store.abtest

import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences

/**
 * The A/B test groups this device is in, as LocalPreferences.storeAbTest saved them
 * ("key=value" pairs joined by commas); toString() gives that text, e.g. for the X-AB-Test header.
 */
class ApiAbTest(private val value: String) {
    constructor(preferences: LocalPreferences) : this(preferences.getString("pref_all_ab_test", ""))

    override fun toString(): String = value
}
