package live.stream.audio.voice.chat.cuddle.data.model

/** A Discover banner: its picture and the link a tap opens. */
class BannerType(val coverUrl: String? = null, val url: String? = null)
