package live.stream.audio.voice.chat.cuddle.data.firebase

/** A gift in the user's bag, and how many of it. */
open class UserBagGift(var count: Int = 0) : UserBagProduct()
