package live.stream.audio.voice.chat.cuddle.ui.live.wheel

/** An entrance fee a host can set for a lucky wheel, in coins. */
class EntranceFee(val amount: Int)
