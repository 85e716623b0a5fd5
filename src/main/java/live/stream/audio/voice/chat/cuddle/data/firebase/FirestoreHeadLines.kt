package live.stream.audio.voice.chat.cuddle.data.firebase

/** The head lines the store holds. */
class FirestoreHeadLines(val headLines: List<FirestoreHeadLine> = emptyList())
