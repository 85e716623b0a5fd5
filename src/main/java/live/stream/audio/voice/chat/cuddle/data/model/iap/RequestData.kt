package live.stream.audio.voice.chat.cuddle.data.model.iap

/** What a share request shares. */
class RequestData(
    val title: String = "",
    val category: String = "",
    val url: String = "",
    val imageUrl: String = ""
)
