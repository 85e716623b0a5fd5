/*
 * Gives Kotlin reflection a get/set handle on the mFirestoreLuckyWheel field of a single
 * LuckyWheelRunningBroadcasterFragment. Both accessors cast the held receiver to that fragment
 * type before touching the field, and name, owner and signature identify the property.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningBroadcasterFragmentOnClickRef1(fragment: LuckyWheelRunningBroadcasterFragment) :
    MutablePropertyReference0(fragment) {

    /**
     * The result is returned as Any?, so callers cast it back to FirestoreLuckyWheel.
     */
    override fun get(): Any? {
        return (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel
    }

    /**
     * Casting to the non-null type means a null argument throws rather than being stored.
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
     * This is the JVM descriptor of the property's getter, returning FirestoreLuckyWheel.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
