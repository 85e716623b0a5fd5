package live.stream.audio.voice.chat.cuddle.data.event

/** Posted when a video call attempt has ended or failed. */
class CallStateEvent(val isEnd: Boolean)
