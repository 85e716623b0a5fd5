package live.stream.audio.voice.chat.cuddle.data.event

/** Posted when the global gift banner is switched on or off. */
class GlobalGiftEvent(val isOpen: Boolean)
