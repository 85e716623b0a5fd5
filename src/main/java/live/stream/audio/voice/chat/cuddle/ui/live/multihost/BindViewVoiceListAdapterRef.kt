/*
 * Binds a mutable property reference to one MultiHostCallListDialogFragment, so callers can read
 * or replace its voice list adapter through Kotlin reflection interfaces. The name, owner and
 * signature describe the property; get and set cast the stored receiver back to the fragment and
 * access the field directly.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Mutable reference to MultiHostCallListDialogFragment.mVoiceListAdapter
internal class BindViewVoiceListAdapterRef(receiver: MultiHostCallListDialogFragment) : MutablePropertyReference0(receiver) {

    override val name: String
        get() {
            return "mVoiceListAdapter"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MultiHostCallListDialogFragment::class.java)
    }

    override fun getSignature(): String {
        // The JVM getter descriptor is the method name, an empty parameter list and the return
        // type written as L, the class path and a semicolon.
        return "getMVoiceListAdapter()Llive/stream/audio/voice/chat/cuddle/ui/live/multihost/MultiHostCallListAdapter;"
    }

    override fun get(): Any? {
        return (this.receiver as MultiHostCallListDialogFragment).mVoiceListAdapter
    }

    /**
     * The cast throws on null or any other type, so only a MultiHostCallListAdapter can be stored.
     */
    override fun set(value: Any?) {
        (this.receiver as MultiHostCallListDialogFragment).mVoiceListAdapter = value as MultiHostCallListAdapter
    }
}
