package live.stream.audio.voice.chat.cuddle.data.model.account

/** A profile video: its url, cover, blurred cover (shown while locked) and price in coins. */
class ViViVideo(
    val video: String? = null,
    val img: String? = null,
    val imgBlur: String? = null,
    var price: Int = 0
)
