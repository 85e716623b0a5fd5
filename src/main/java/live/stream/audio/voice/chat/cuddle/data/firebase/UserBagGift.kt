package live.stream.audio.voice.chat.cuddle.data.firebase

/** A gift in the user's bag. */
open class UserBagGift : UserBagProduct()
