package live.stream.audio.voice.chat.cuddle.ui.live.wheel

/** A player limit a host can set for a lucky wheel. */
class MaxPlayers(val count: Int)
