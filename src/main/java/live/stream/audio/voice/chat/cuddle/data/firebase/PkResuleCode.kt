package live.stream.audio.voice.chat.cuddle.data.firebase

/** Outcomes of an ended PK for the room. */
enum class PkResuleCode(val code: Int) {
    WIN(1),
    LOSE(2)
}
