package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/** Told when a show that takes over the screen (DisplayMode.STRIKING) starts and when it ends. */
interface VisualFeastCallback {
    fun onStrikingChanged(striking: Boolean)
}
