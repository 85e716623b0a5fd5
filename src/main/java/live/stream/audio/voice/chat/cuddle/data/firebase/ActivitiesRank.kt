package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * The room's standing in a campaign: its rank, tickets and the gap to the room ahead (behind).
 * roundType 1 is a one-to-one round against competitor.
 */
class ActivitiesRank(
    var roundType: Int = 0,
    var currentRound: Int = 0,
    var rank: Int = 0,
    var tickets: Long = 0L,
    var behind: Long = 0L,
    var name: String? = null,
    var uname: String? = null,
    var picture: String? = null,
    var competitor: Competitor = Competitor()
) {
    class Competitor(var uname: String? = null, var tickets: Long = 0L, var picture: String? = null)
}
