package live.stream.audio.voice.chat.cuddle.data.model.account

/** Another user's profile with their follow counts and the viewer's relation to them. */
class ViViProfileResult(
    val profile: Account? = null,
    val followData: FollowData? = null,
    val releationData: RelationData? = null
) {
    class FollowData(val followersCount: Int? = null, val followingCount: Int? = null)

    class RelationData(val isFollowed: Boolean? = null)

    companion object {
        fun getAge(birthday: String?): Int? = Account.getAge(birthday)
    }
}
