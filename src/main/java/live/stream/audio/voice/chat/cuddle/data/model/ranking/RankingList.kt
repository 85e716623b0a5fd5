package live.stream.audio.voice.chat.cuddle.data.model.ranking

/** Response payload of the top lists; no field of it is read by the app. */
class RankingList
