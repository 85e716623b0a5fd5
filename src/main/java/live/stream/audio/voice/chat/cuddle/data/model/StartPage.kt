package live.stream.audio.voice.chat.cuddle.data.model

/**
 * A splash ad: image, link, seconds on screen, valid from startTime to endTime (epoch ms,
 * inclusive; 0 leaves that side open).
 */
class StartPage(
    val img: String? = null,
    val url: String? = null,
    val seconds: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L
) {
    fun isValidAt(now: Long): Boolean =
        (startTime <= 0L || startTime <= now) && (endTime <= 0L || now <= endTime)
}
