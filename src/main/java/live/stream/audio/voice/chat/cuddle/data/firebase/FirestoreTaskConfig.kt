package live.stream.audio.voice.chat.cuddle.data.firebase

/** A task definition from Firestore; no field of it is read by the app. */
class FirestoreTaskConfig
