package live.stream.audio.voice.chat.cuddle.ui.personal.video

/** The call history tabs; value is the category sent to /video/my/records. */
enum class HistoryType(val value: Int) {
    HISTORY_ALL(0),
    HISTORY_MISSED(1),
    HISTORY_MATCHES(2)
}
