package live.stream.audio.voice.chat.cuddle.data.firebase

/** A fly-comment option and whether it is the chosen one. */
class FlyCommentType(var text: String? = null, var isSelected: Boolean = false)
