package live.stream.audio.voice.chat.cuddle.data.firebase

/** The fly comments the store holds. */
class FirestoreFlyComments(val datas: List<FirestoreFlyComment> = emptyList())
