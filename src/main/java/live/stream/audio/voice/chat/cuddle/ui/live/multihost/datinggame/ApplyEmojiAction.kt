/*
 * Shows the emoji only on the dating-game user view whose index matches the stored position.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView

internal class ApplyEmojiAction(private val position: Int, private val content: EmojiContent) : (Int, DatingGameUserView) -> Unit {
    override fun invoke(index: Int, view: DatingGameUserView) {
        // When this is applied to every view, all other views keep their current state.
        if (position == index) {
            view.showEmoji(content)
        }
    }
}
