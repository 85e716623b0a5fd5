package live.stream.audio.voice.chat.cuddle.data.firebase

/** A chat conversation document; no field of it is read by the app. */
class FirestoreChat
