package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * An adapter whose items can be dragged to another position or swiped away.
 */
interface ItemTouchHelperAdapter {

    /** Moves the item; answers whether it moved. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(dismissPosition: Int)
}
