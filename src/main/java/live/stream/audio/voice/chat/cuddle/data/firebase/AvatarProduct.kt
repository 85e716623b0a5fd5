package live.stream.audio.voice.chat.cuddle.data.firebase

/** An avatar frame; resource is its SVGA animation. */
class AvatarProduct(var resource: String? = null) : Product()
