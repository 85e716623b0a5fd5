package live.stream.audio.voice.chat.cuddle.data.model.pk

/** Response payload; no field of it is read by the app. */
class CurrentTime
