package live.stream.audio.voice.chat.cuddle.data.model.account

/** The anonymous identity the server hands out before sign-in. */
class AnonymInfo(val uid: Int = 0, val firebaseCustomToken: String? = null)
