/*
 * Exposes a BroadcasterDatingGameFragment's mAdapter field as a zero-argument mutable property
 * reference. get and set cast the wrapped receiver back to the fragment and read or write the
 * field directly.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class BroadcasterDatingGameFragmentIsCanInvite1(fragment: BroadcasterDatingGameFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as BroadcasterDatingGameFragment).mAdapter
    }

    /**
     * The value is cast to BroadcasterDatingGameAdapter, so passing any other type, or null,
     * throws instead of storing.
     */
    override fun set(value: Any?) {
        (this.receiver as BroadcasterDatingGameFragment).mAdapter = value as BroadcasterDatingGameAdapter
    }

    override val name: String
        get() = "mAdapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BroadcasterDatingGameFragment::class.java)
    }

    /**
     * This is the JVM descriptor of the field's getter, which takes no arguments and returns the
     * adapter type.
     */
    override fun getSignature(): String {
        return "getMAdapter()Llive/stream/audio/voice/chat/cuddle/ui/live/multihost/datinggame/BroadcasterDatingGameAdapter;"
    }
}
