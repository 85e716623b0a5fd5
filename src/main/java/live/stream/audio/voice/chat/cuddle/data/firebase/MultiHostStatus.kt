package live.stream.audio.voice.chat.cuddle.data.firebase

/** Values of a seat in a room's host list that are not a uid. */
enum class MultiHostStatus(val value: Int) {
    EMPTY(0),
    LOCK(-1)
}
