package live.stream.audio.voice.chat.cuddle.ui.live.wheel

/** The name the wheel screens use for LuckyWheelVisibilityListener (its own metadata's name). */
typealias OnLuckyWheelVisibileListener = LuckyWheelVisibilityListener
