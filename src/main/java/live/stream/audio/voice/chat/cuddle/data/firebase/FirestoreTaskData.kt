package live.stream.audio.voice.chat.cuddle.data.firebase

/** The user's progress on a task; no field of it is read by the app. */
class FirestoreTaskData
