/*
 * RxJava Consumer of Result<Void> that ignores every value it receives, reading nothing from it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import io.reactivex.functions.Consumer

object ResultVoidConsumer : Consumer<live.stream.audio.voice.chat.cuddle.data.model.Result<Void>> {
    override fun accept(t: live.stream.audio.voice.chat.cuddle.data.model.Result<Void>) {
        // no-op
    }
}
