package live.stream.audio.voice.chat.cuddle.data.model.account

/** Request body of LiveApi.unlockVideoOrPhoto; nothing in the app builds one yet. */
class UnlockRequest
