package live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase

import java.io.Serializable

/**
 * A video call as the server writes it into the user's video_call document (and returns it when a
 * call is made): its id, type, status, the other side's name and the price per time unit.
 */
class FirestoreVideoCall : Serializable {
    var vid: String? = null
    var type: Int? = null
    var status: Int? = null
    var opName: String? = null
    var opPictureUrl: String? = null
    var opVideoUrl: String? = null
    /** A match call the server connects without the callee's tap, once the balance covers it. */
    var autoAccept: Boolean = false
    var timePrice: String? = null
}
