package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/** Whether a gift's show shares the screen (NORMAL) or takes it over (STRIKING). */
enum class DisplayMode { NORMAL, STRIKING }
