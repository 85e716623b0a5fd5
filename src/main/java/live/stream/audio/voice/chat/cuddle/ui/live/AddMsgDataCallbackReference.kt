package live.stream.audio.voice.chat.cuddle.ui.live

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound mutable reference to MsgDataCallbackHolder.mAddMsgDataCallback; get and set read and write
 * that property on the captured receiver.
 */
internal class AddMsgDataCallbackReference(receiver: MsgDataCallbackHolder) : MutablePropertyReference0(receiver) {

    override fun get(): Any? {
        return (receiver as MsgDataCallbackHolder).mAddMsgDataCallback
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MsgDataCallbackHolder::class.java)
    }

    override fun getName(): String {
        return "mAddMsgDataCallback"
    }

    /**
     * JVM getter descriptor; the Function1 return matches the one-argument callback type cast in
     * set.
     */
    override fun getSignature(): String {
        return "getMAddMsgDataCallback()Lkotlin/jvm/functions/Function1;"
    }

    override fun set(value: Any?) {
        (receiver as MsgDataCallbackHolder).mAddMsgDataCallback = value as ((IMChatRoomMsgBean) -> Unit)?
    }
}
