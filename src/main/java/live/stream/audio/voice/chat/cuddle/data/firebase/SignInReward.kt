package live.stream.audio.voice.chat.cuddle.data.firebase

/** A sign-in reward: how many coins it gives. */
class SignInReward(var count: Int = 0)
