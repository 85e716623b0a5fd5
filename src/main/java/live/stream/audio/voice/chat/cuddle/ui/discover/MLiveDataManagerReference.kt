/*
 * Exposes DiscoverFragment's mLiveDataManager as a mutable Kotlin property reference bound to a
 * single fragment. Reads and writes go straight to the fragment's field, and name, owner and
 * signature identify the property for reflection.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

/**
 * The receiver must be a DiscoverFragment, since get and set cast to it.
 */
internal class MLiveDataManagerReference(receiver: DiscoverFragment) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mLiveDataManager"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DiscoverFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMLiveDataManager()Llive/stream/audio/voice/chat/cuddle/engine/live/LiveDataManager;"
    }

    override fun get(): Any? {
        return (receiver as DiscoverFragment).mLiveDataManager
    }

    /**
     * The value is cast to LiveDataManager, so null or any other type throws.
     */
    override fun set(value: Any?) {
        (receiver as DiscoverFragment).mLiveDataManager = value as LiveDataManager
    }
}
