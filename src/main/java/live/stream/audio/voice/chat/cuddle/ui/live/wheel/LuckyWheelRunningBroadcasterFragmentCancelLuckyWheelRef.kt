/*
 * Wraps the fragment's mFirestoreLuckyWheel as a Kotlin mutable property reference tied to one
 * fragment instance. get and set cast the stored receiver back to
 * LuckyWheelRunningBroadcasterFragment and then read or write the field, while name, owner and
 * signature describe the property to Kotlin reflection.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel

// Bound reference to the fragment's mFirestoreLuckyWheel property
internal class LuckyWheelRunningBroadcasterFragmentCancelLuckyWheelRef(fragment: LuckyWheelRunningBroadcasterFragment) :
    MutablePropertyReference0(fragment) {

    /**
     * The receiver always comes from the constructor, so the cast matches the fragment type.
     */
    override fun get(): Any? {
        return (receiver as LuckyWheelRunningBroadcasterFragment).mFirestoreLuckyWheel
    }

    /**
     * The value is cast to the non-null FirestoreLuckyWheel, so passing null throws instead of
     * clearing the field.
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
     * This is the JVM descriptor of the getter: it takes no arguments and returns
     * FirestoreLuckyWheel.
     */
    override fun getSignature(): String {
        return "getMFirestoreLuckyWheel()Llive/stream/audio/voice/chat/cuddle/data/firebase/FirestoreLuckyWheel;"
    }
}
