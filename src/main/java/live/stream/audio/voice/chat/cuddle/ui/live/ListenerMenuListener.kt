package live.stream.audio.voice.chat.cuddle.ui.live

/** What the listener's room menu (RoomMenuDialogFragment) asks of the room screen. */
interface ListenerMenuListener {
    fun onShareClicked()
    fun onEmojiClicked()
    fun onCallInClicked()
    fun onLikeClicked()
}
