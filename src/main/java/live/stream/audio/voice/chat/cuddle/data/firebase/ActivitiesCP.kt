package live.stream.audio.voice.chat.cuddle.data.firebase

/** The room's best pair in a CP campaign: the host and the partner, their rank and value. */
class ActivitiesCP(
    var rank: Int = 0,
    var value: Long = 0L,
    var hostName: String? = null,
    var hostPictureUrl: String? = null,
    var name: String? = null,
    var pictureUrl: String? = null
)
