package live.stream.audio.voice.chat.cuddle.data.model.account

/** Response payload; no field of it is read by the app. */
class MiniProfileResult
