package live.stream.audio.voice.chat.cuddle.data.firebase

/** A head line; avatar and badge are the resources of the sender's avatar frame and badge. */
class FirestoreHeadLine(
    var avatar: String? = null,
    var badge: String? = null
) : FirestoreNotice()
