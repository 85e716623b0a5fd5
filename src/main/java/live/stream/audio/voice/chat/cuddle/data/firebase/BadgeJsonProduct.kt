package live.stream.audio.voice.chat.cuddle.data.firebase

/** A badge in the flat form that is stored as JSON. */
data class BadgeJsonProduct(
    val pid: Int,
    val category: Int,
    val name: String?,
    val thumbnail: String?,
    val resource: String
)
