package live.stream.audio.voice.chat.cuddle.data.firebase

/** The catalog's "change" document: when the product catalog last changed (epoch ms). */
class ProductMs(var productMs: Long? = null)
