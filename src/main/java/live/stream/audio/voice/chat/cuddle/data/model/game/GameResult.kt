package live.stream.audio.voice.chat.cuddle.data.model.game

/** Response payload of a posted live game result; no field of it is read by the app. */
class GameResult
