/*
 * RxJava consumer that starts the given gift's game in the fragment on each emitted tick, ignoring
 * the tick value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import fm.castbox.live.model.event.im.message.content.network.GiftContent
import io.reactivex.functions.Consumer

internal class GameStartConsumer(val content: GiftContent, val fragment: WebGameFragment): Consumer<Long> {
    override fun accept(it: Long) = onTick(it)

    fun onTick(it: Long) {
        WebGameFragment.startGame(fragment, content)
    }
}
