/*
 * Binds each dating-game user view to a new empty item, using the owner's session, image loader
 * and game service, and sends item clicks back to the owner.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostItem
import live.stream.audio.voice.chat.cuddle.ui.widget.DatingGameUserView

internal class BindItemAction(private val owner: DatingGameConfig) : (Int, DatingGameUserView) -> Unit {
    override fun invoke(index: Int, view: DatingGameUserView) {
        // Stores the slot index on the view itself.
        view.setTag(index)
        view.bind(MultiHostItem(), owner.userSession, owner.imageLoader, owner.gameService)
        view.setItemClickListener { item, position -> owner.onItemClick(item, position) }
    }
}
