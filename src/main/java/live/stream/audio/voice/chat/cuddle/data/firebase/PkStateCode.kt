package live.stream.audio.voice.chat.cuddle.data.firebase

/** States of a room's PK. */
enum class PkStateCode(val code: Int) {
    INVITE(1),
    ACCEPT(2),
    END(3),
    END_LEAVE(4)
}
