/*
 * RxJava Consumer of Result<Void> that ignores every value it receives, reading nothing from it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

object VoidResultConsumer : io.reactivex.functions.Consumer<live.stream.audio.voice.chat.cuddle.data.model.Result<Void>> {
    override fun accept(result: live.stream.audio.voice.chat.cuddle.data.model.Result<Void>) {
        // no-op
    }
}
