package live.stream.audio.voice.chat.cuddle.data.firebase

/** An item in the user's bag (a document of the user's bag collection), keyed by product pid. */
open class UserBagProduct(var pid: Int = 0)
