/*
 * Gives reflective get and set access to firestoreLuckyWheel on one LuckyWheelRunningFragment.
 * Both accessors cast the constructor's receiver to that fragment, while name and signature
 * describe the property as mFirestoreLuckyWheel with its getter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningFragmentOnViewCreatedRef(fragment: LuckyWheelRunningFragment) :
    MutablePropertyReference0(fragment) {

    /**
     * This reads the live property value on every call.
     */
    override fun get(): Any? {
        return (receiver as LuckyWheelRunningFragment).firestoreLuckyWheel
    }

    /**
     * A null value fails the non-null cast and throws instead of clearing the property.
     */
    override fun set(value: Any?) {
        (receiver as LuckyWheelRunningFragment).firestoreLuckyWheel = value as FirestoreLuckyWheel
    }

    override val name: String
        get() = "mFirestoreLuckyWheel"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LuckyWheelRunningFragment::class.java)
    }

    /**
     * The getter descriptor returns FirestoreLuckyWheel and takes no parameters.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
