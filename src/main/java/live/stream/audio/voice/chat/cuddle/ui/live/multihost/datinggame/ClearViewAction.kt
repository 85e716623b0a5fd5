/*
 * Clears every dating-game user view it is applied to and ignores the index.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView

internal object ClearViewAction : (Int, DatingGameUserView) -> Unit {
    override fun invoke(index: Int, view: DatingGameUserView) {
        view.clear()
    }
}
