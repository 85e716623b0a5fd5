package live.stream.audio.voice.chat.cuddle.data.model.pk

/** A PK duration offered for choice: its label and its length in seconds. */
class SelectTime(val label: String, val seconds: Int)
