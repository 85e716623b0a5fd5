/*
 * Exposes the mWebViewGameJsInterface property of one WebGameFragment as a mutable property
 * reference bound to that fragment. get and set cast the stored receiver and read or write the
 * field directly. name, owner and signature describe the property to Kotlin reflection.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class WebGameFragmentHandleUserAudioVolumeIndicationEvent1(receiver: WebGameFragment) : MutablePropertyReference0(receiver) {

    override fun get(): Any? {
        return (receiver as WebGameFragment).mWebViewGameJsInterface
    }

    /**
     * The value must be a WebViewGameJsInterface; null or any other type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as WebGameFragment).mWebViewGameJsInterface = value as WebViewGameJsInterface
    }

    override val name: String get() = "mWebViewGameJsInterface"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(WebGameFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMWebViewGameJsInterface()Llive/stream/audio/voice/chat/cuddle/ui/live/webgame/WebViewGameJsInterface;"
    }

}
