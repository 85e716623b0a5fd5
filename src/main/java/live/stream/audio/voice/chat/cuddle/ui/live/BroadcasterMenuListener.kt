package live.stream.audio.voice.chat.cuddle.ui.live

import fm.castbox.live.model.data.room.Room

/** What the host's bottom menu (BroadcasterMenuDialogFragment) hands on to the host's room screen. */
interface BroadcasterMenuListener {
    fun onShareClick()

    fun onSpeakerClick()

    fun onPkClick()

    fun onEmojiClick()

    fun onLuckyWheelClick()

    fun onExtraItemClick()

    fun onMenuDismiss(room: Room)
}
