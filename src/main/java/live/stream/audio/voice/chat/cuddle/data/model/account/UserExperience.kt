package live.stream.audio.voice.chat.cuddle.data.model.account

/** The user's level and experience points, with the level as a host. */
data class UserExperience(
    val level: Int,
    val experience: Int,
    val levelExperience: Int,
    val nextLevelExperience: Int,
    val hostExperience: HostExperience
)
