package live.stream.audio.voice.chat.cuddle.data.event

/** Posted when the user searches for a keyword (of an optional query type). */
class SearchKeywordEvent(val keyword: String, val queryType: String? = null)
