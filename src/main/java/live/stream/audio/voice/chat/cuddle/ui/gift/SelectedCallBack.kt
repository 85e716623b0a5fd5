package live.stream.audio.voice.chat.cuddle.ui.gift

/** The owner of a grid of selectable items (emojis, gifts): told of a tap or a long press on one. */
interface SelectedCallBack<T> {
    fun getSelectedItem(): T?
    fun onSelectedChange(item: T)
    fun setEmojiEnable(isEnable: Boolean)
    fun onLongSelectedChange(item: T)
}
