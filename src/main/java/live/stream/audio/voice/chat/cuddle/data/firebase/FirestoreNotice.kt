package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * An item that flies across the barrage: who sent it and its text. width, height, rowNUM and
 * moveDis are the view's own bookkeeping while it is shown.
 */
open class FirestoreNotice(
    var uid: Int = 0,
    var name: String? = null,
    var pictureUrl: String? = null,
    var text: String? = null,
    var userLevel: Int = 0
) {
    var width: Int = 0
    var height: Int = 0
    var rowNUM: Int = 0
    var moveDis: Float = 0f
}
