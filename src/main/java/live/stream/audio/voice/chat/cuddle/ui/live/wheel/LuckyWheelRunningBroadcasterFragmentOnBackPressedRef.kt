/*
 * Exposes mFirestoreLuckyWheel on one LuckyWheelRunningBroadcasterFragment as a KMutableProperty0.
 * Reads and writes go straight to that fragment's field through the receiver passed in at
 * construction, and the remaining members report the property's name, owning class and getter
 * signature.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningBroadcasterFragmentOnBackPressedRef(fragment: LuckyWheelRunningBroadcasterFragment) :
    MutablePropertyReference0(fragment) {

    override fun get(): Any? {
        return (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel
    }

    /**
     * A null value fails the non-null cast and throws, so this setter can only replace the wheel
     * with another instance.
     */
    override fun set(value: Any?) {
        (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel = value as FirestoreLuckyWheel
    }

    override val name: String
        get() = "mFirestoreLuckyWheel"

    /**
     * The owner is the fragment's KClass, which Reflection looks up or creates.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LuckyWheelRunningBroadcasterFragment::class.java)
    }

    /**
     * The getter descriptor has no parameters and returns FirestoreLuckyWheel.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
