/*
 * Callback that accepts a payload-less result and deliberately does nothing.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import live.stream.audio.voice.chat.cuddle.data.model.Result

internal object VoidResultHandlerTwo : ((Result<Void>) -> Unit) { override fun invoke(voidResult: Result<Void>) {} }
