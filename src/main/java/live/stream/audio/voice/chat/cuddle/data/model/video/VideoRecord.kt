package live.stream.audio.voice.chat.cuddle.data.model.video

/** One row of the video call history. */
class VideoRecord(
    val uid: Int = 0,
    val name: String? = null,
    val age: Int = 0,
    val pictureUrl: String? = null,
    val isOnline: Boolean = false,
    val stateColor: Int = 0,
    val stateStr: String? = null,
    val createTime: Long = 0L
)
