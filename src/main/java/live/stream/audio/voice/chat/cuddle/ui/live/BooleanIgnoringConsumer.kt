package live.stream.audio.voice.chat.cuddle.ui.live

import io.reactivex.functions.Consumer

/**
 * Ignores a Boolean through a consumer
 */
internal object BooleanIgnoringConsumer : Consumer<Boolean> {
    /**
     * Discards the value, so a successful emission has no effect here.
     */
    override fun accept(it: Boolean) { }
}
