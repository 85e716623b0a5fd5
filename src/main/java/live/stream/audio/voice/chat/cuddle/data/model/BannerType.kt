package live.stream.audio.voice.chat.cuddle.data.model

class BannerType(val coverUrl: String? = null)
