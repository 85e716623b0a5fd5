package live.stream.audio.voice.chat.cuddle.data.event

import java.io.Serializable

/** The state of video matching, handed to the video tips page. */
class VideoMatchStateEvent(val tipsType: String = "TIPS_TIME_OUT", val userName: String = "") : Serializable
