package live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase

/** The root store's video call slice: the call in progress, or null when there is none. */
class VideoCallDocument(val videoCall: FirestoreVideoCall? = null)
