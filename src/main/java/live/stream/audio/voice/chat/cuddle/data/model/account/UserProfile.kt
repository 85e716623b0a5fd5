package live.stream.audio.voice.chat.cuddle.data.model.account

/** An account as loaded, and whether it came from the cache rather than the server. */
class UserProfile(val account: Account, val fromCache: Boolean)
