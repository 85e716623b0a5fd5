package live.stream.audio.voice.chat.cuddle.data.firebase

/** A tab of the gift panel: its key, title and the gift pids it lists. */
class GiftTab(
    var key: String = "",
    var name: String = "",
    var giftList: List<Int> = emptyList()
)
