package live.stream.audio.voice.chat.cuddle.ui.personal

/**
 * A page of the profile's cover pager: an image, or a video (type 1).
 */
class ResItem(val url: String, val type: Int = 0)
