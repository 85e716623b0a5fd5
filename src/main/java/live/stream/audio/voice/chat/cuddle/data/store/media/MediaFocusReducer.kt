package live.stream.audio.voice.chat.cuddle.data.store.media

/**
 * Reducer of the multimedia store. No action changes the media focus yet, so the store keeps the
 * state it was built with.
 */
@info.izumin.android.droidux.a.a_2
class MediaFocusReducer
