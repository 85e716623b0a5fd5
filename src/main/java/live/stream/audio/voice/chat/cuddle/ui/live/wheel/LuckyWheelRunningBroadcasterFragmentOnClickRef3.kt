/*
 * Binds the mFirestoreLuckyWheel field of one LuckyWheelRunningBroadcasterFragment into a mutable
 * property reference. get and set go through the receiver given to the constructor, cast back to
 * the fragment, while name, owner and signature let reflection identify the property.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningBroadcasterFragmentOnClickRef3(fragment: LuckyWheelRunningBroadcasterFragment) :
    MutablePropertyReference0(fragment) {

    override fun get(): Any? {
        return (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel
    }

    /**
     * The value must be a FirestoreLuckyWheel; null or any other type fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel = value as FirestoreLuckyWheel
    }

    override val name: String
        get() = "mFirestoreLuckyWheel"

    /**
     * The owning class is resolved through Reflection from the fragment's Java class.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LuckyWheelRunningBroadcasterFragment::class.java)
    }

    /**
     * The getter descriptor takes no arguments and returns FirestoreLuckyWheel.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
