package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * A message document: the sender's uid, name (title) and photo (pic), the text, an optional link
 * and the time. A thread's own document is its newest message.
 */
class FirestoreChat(
        var uid: Int = 0,
        var title: String? = null,
        var pic: String? = null,
        var text: String? = null,
        var url: String? = null,
        var time: Long = 0
)
