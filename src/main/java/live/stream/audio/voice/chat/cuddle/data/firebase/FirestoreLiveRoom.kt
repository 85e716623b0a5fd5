package live.stream.audio.voice.chat.cuddle.data.firebase

import com.google.firebase.firestore.PropertyName

/**
 * A room's live document: the seats of its hosts (a uid or a MultiHostStatus value each), its PK
 * and the PK invitations waiting.
 */
class FirestoreLiveRoom(
    @get:PropertyName("host_uids")
    @set:PropertyName("host_uids")
    var hostDatas: MutableList<Int>? = null,
    var pkData: PkData? = null,
    var pkList: List<PkInvite>? = null,
    var luckyWheel: FirestoreLuckyWheel? = null
) {
    companion object {
        /** Room type of the dating game, which uses all ten seats of the host grid. */
        private const val TYPE_DATING_GAME = 2

        /** Seats of a room: ten for the dating game, else five (as many as multi_host keeps). */
        fun getMultiHostCount(type: Int): Int = if (type == TYPE_DATING_GAME) 10 else 5

        /** All seats empty. */
        fun getDefaultMultiHost(type: Int): MutableList<Int> =
            MutableList(getMultiHostCount(type)) { MultiHostStatus.EMPTY.value }
    }
}
