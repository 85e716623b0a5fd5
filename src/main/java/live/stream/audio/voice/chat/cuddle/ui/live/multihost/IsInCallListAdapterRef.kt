/*
 * Holds one BroadcasterMultiHostFragment as its receiver and forwards property reads and writes to
 * that fragment's adapter field. The reflection metadata identifies the property by name, owner
 * class and getter descriptor, which match IsCanInviteAdapterRef and IsHasEmptyPositionAdapterRef.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Mutable reference to BroadcasterMultiHostFragment.mAdapter
internal class IsInCallListAdapterRef(receiver: BroadcasterMultiHostFragment) : MutablePropertyReference0(receiver) {

    override val name: String
        get() {
            return "mAdapter"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BroadcasterMultiHostFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMAdapter()Llive/stream/audio/voice/chat/cuddle/ui/live/multihost/BroadcasterMultiHostAdapter;"
    }

    override fun get(): Any? {
        return (this.receiver as BroadcasterMultiHostFragment).mAdapter
    }

    /**
     * An argument that is not a BroadcasterMultiHostAdapter, null included, throws a cast
     * exception, and the field keeps its old value.
     */
    override fun set(value: Any?) {
        (this.receiver as BroadcasterMultiHostFragment).mAdapter = value as BroadcasterMultiHostAdapter
    }
}
