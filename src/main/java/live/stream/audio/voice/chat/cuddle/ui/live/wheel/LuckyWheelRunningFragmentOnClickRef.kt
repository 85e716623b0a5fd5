/*
 * Wraps the firestoreLuckyWheel property of one LuckyWheelRunningFragment as a mutable property
 * reference. get and set cast the stored receiver to that fragment and use firestoreLuckyWheel,
 * while name and signature report the property as mFirestoreLuckyWheel with its getter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningFragmentOnClickRef(fragment: LuckyWheelRunningFragment) :
    MutablePropertyReference0(fragment) {

    override fun get(): Any? {
        return (receiver as LuckyWheelRunningFragment).firestoreLuckyWheel
    }

    /**
     * Only a non-null FirestoreLuckyWheel passes the cast; null throws.
     */
    override fun set(value: Any?) {
        (receiver as LuckyWheelRunningFragment).firestoreLuckyWheel = value as FirestoreLuckyWheel
    }

    override val name: String
        get() = "mFirestoreLuckyWheel"

    /**
     * The owner is LuckyWheelRunningFragment's KClass, from Reflection.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LuckyWheelRunningFragment::class.java)
    }

    /**
     * This is the getter descriptor for a property typed FirestoreLuckyWheel, taking no arguments.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
