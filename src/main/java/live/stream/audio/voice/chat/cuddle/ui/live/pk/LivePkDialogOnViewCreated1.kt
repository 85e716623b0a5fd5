/*
 * Exposes a LivePkDialog's mRoom field as a zero-argument mutable property reference. Reads and
 * writes go straight to the wrapped dialog's field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import fm.castbox.live.model.data.room.Room
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LivePkDialogOnViewCreated1(dialog: LivePkDialog) : MutablePropertyReference0(dialog) {
    override fun get(): Any? {
        return (this.receiver as LivePkDialog).mRoom
    }

    /**
     * The cast to the non-null Room type makes setting null or a non-Room value throw.
     */
    override fun set(value: Any?) {
        (this.receiver as LivePkDialog).mRoom = value as Room
    }

    override val name: String
        get() = "mRoom"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LivePkDialog::class.java)
    }

    /**
     * This is the getter's JVM descriptor: no arguments, returning Room.
     */
    override fun getSignature(): String {
        return "getMRoom()Lfm/castbox/live/model/data/room/Room;"
    }
}
