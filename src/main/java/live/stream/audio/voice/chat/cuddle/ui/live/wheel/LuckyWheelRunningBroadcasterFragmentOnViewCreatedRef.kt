/*
 * Turns the mFirestoreLuckyWheel field of one LuckyWheelRunningBroadcasterFragment into a readable
 * and writable property reference. The fragment given at construction is the receiver that both
 * accessors cast and use, and the other members name the property and its owner for reflection.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningBroadcasterFragmentOnViewCreatedRef(fragment: LuckyWheelRunningBroadcasterFragment) :
    MutablePropertyReference0(fragment) {

    /**
     * This reads the field's current value on each call; it does not capture the value at
     * construction.
     */
    override fun get(): Any? {
        return (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel
    }

    /**
     * Setting null throws at the non-null cast, so the field cannot be cleared through this
     * reference.
     */
    override fun set(value: Any?) {
        (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel = value as FirestoreLuckyWheel
    }

    override val name: String
        get() = "mFirestoreLuckyWheel"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LuckyWheelRunningBroadcasterFragment::class.java)
    }

    /**
     * The JVM signature of the getter, which returns FirestoreLuckyWheel.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
