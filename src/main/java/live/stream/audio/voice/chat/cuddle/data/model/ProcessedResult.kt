package live.stream.audio.voice.chat.cuddle.data.model

/** Response payload; no field of it is read by the app. */
class ProcessedResult
