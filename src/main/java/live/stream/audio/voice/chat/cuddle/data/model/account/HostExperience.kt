/*
 * A host's level and experience figures, nested in UserExperience.
 */
package live.stream.audio.voice.chat.cuddle.data.model.account

data class HostExperience(
    val level: Int,
    val experience: Int,
    val levelExperience: Int,
    val nextLevelExperience: Int
)
