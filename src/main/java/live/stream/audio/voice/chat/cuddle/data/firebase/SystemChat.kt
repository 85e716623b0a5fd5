package live.stream.audio.voice.chat.cuddle.data.firebase

/** A system conversation, identified by its sender uid. */
class SystemChat(var uid: Int = 0)
