package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

/**
 * A campaign shown on the room's activity board: enabled when status is 1 within
 * [startTime, endTime] (epoch ms) for app versions from minVer. Its kind (game, CP, daily, PK,
 * else a ranking) picks the board; url is opened on a tap. PK campaigns run in rounds.
 */
class ActivitiesProduct(
    var aid: String = "",
    var status: Int = 0,
    var startTime: Long = 0L,
    /** The document's end_time, which the listener's query filters on. */
    @get:PropertyName("end_time")
    @set:PropertyName("end_time")
    var endTime: Long = 0L,
    var minVer: Int = 0,
    var url: String? = null,
    var roomBoard: String? = null,
    var isGame: Boolean = false,
    var isCP: Boolean = false,
    var isDaily: Boolean = false,
    var isPK: Boolean = false,
    var inRound: Boolean = false,
    var currentRound: Int = 0,
    var rounds: List<Round> = emptyList(),
    /** The campaign's own tab of the gift panel: its title and the gift pids it lists. */
    var giftTabName: String? = null,
    var giftList: List<Int> = emptyList()
) {
    /** A round of a PK campaign: its number, title and board background. */
    class Round(var round: Int = 0, var name: String? = null, var bg: String? = null)

    /** The round with that number; an untitled one when the campaign does not list it. */
    fun getRound(round: Int): Round = rounds.firstOrNull { it.round == round } ?: Round(round)

    /** The board background of that round, else the campaign's own board. */
    fun getActivitiesBg(round: Int?): String? =
        round?.let { r -> rounds.firstOrNull { it.round == r }?.bg } ?: roomBoard
}
