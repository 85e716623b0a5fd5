/*
 * Clears only the dating-game user view whose index equals the stored position. Run over every
 * view, it empties a single slot.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView

internal class ClearIfSelectedAction(private val position: Int) : (Int, DatingGameUserView) -> Unit {
    override fun invoke(index: Int, view: DatingGameUserView) {
        if (position == index) {
            view.clear()
        }
    }

}
