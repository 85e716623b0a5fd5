package live.stream.audio.voice.chat.cuddle.data.firebase

/** A chat bubble: its image and the gradient colours (hex without '#') of the text. */
class ChatBubbleProduct(
    var resource: String? = null,
    var startColor: String? = null,
    var endColor: String? = null
) : Product()
