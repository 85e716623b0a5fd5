package live.stream.audio.voice.chat.cuddle.data.model.video

/** One page of the video call history, newest first; the next page starts at the last createTime. */
class VideoCallHistoryList(val list: List<VideoRecord>? = null)
