/*
 * Makes BarrageFragment's mAddMsgDataCallback usable as a mutable Kotlin property reference bound
 * to one fragment instance, so code holding it can read, replace and inspect that callback without
 * naming the fragment.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import fm.castbox.live.model.event.im.message.content.network.FlyCommentContent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound mutable reference to BarrageFragment.mAddMsgDataCallback; get and set read and write
 * that property on the captured receiver.
 */
internal class AddMsgDataCallbackReference(receiver: BarrageFragment) : MutablePropertyReference0(receiver) {

    override fun get(): Any? {
        return (receiver as BarrageFragment).mAddMsgDataCallback
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BarrageFragment::class.java)
    }

    override val name: String
        get() = "mAddMsgDataCallback"

    /**
     * JVM descriptor of the getter: it takes no arguments and returns a Function1.
     */
    override fun getSignature(): String {
        return "getMAddMsgDataCallback()Lkotlin/jvm/functions/Function1;"
    }

    /**
     * The value must be a function object, because the cast to a one-argument function type fails
     * for any other object.
     */
    override fun set(value: Any?) {
        (receiver as BarrageFragment).mAddMsgDataCallback = value as (FlyCommentContent) -> Unit
    }
}
