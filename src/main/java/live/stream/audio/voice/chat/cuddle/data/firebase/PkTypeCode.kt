package live.stream.audio.voice.chat.cuddle.data.firebase

/** Kinds of PK invite: a normal one between two hosts (others are qualifying rounds). */
enum class PkTypeCode(val code: Int) {
    NORMAL(0)
}
