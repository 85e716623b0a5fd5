package live.stream.audio.voice.chat.cuddle.data.firebase

/**
 * A room emoji from the settings: its picture, the animations one is picked from when sent, how
 * long it shows, and its price (only free ones, price 0, are offered). isEnable is set locally.
 */
class Emoji(
    var id: Int = 0,
    var img: String? = null,
    var resources: List<String> = emptyList(),
    var duration: Int = 0,
    var hideDelaySec: Int = 0,
    var type: Int = 0,
    var price: Int = 0
) {
    var isEnable: Boolean = true
}
