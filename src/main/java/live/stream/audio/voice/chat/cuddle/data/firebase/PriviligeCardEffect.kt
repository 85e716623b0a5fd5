package live.stream.audio.voice.chat.cuddle.data.firebase

/** A privilege card in the user's bag. */
class PriviligeCardEffect : UserBagProduct()
