package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * A PK invitation waiting for the host: who invites, for how long, of which PkTypeCode, and
 * whether the hosts' audio is to be connected. Invitations sort oldest first.
 */
class PkInvite(
    var uid: Int = 0,
    var name: String? = null,
    var pictureUrl: String? = null,
    var pkSeconds: Int = 0,
    var pkType: Int = 0,
    var isAudioConnect: Boolean = false,
    var pkInviteTime: Long = 0L
) : Comparable<PkInvite> {
    override fun compareTo(other: PkInvite): Int = pkInviteTime.compareTo(other.pkInviteTime)
}
