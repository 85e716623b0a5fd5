package live.stream.audio.voice.chat.cuddle.data.model.account

/** A profile handed over from Flutter as JSON. */
class ViViProfile(val uid: Int = 0)
