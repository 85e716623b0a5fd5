package live.stream.audio.voice.chat.cuddle.ui.live.pk

/** Answer to one PK invite in the invite list: accepted or rejected. */
interface InviteCallBack<T> {
    fun onInviteSelected(item: T, isAccept: Boolean)
}
