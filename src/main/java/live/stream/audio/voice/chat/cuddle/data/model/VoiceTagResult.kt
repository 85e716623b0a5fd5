package live.stream.audio.voice.chat.cuddle.data.model

/**
 * Holds the voice tag ids; null when none were given.
 */
class VoiceTagResult(val voiceTagIds: List<Int>? = null)
