package live.stream.audio.voice.chat.cuddle.vivi.data.store.story

/** The root store's video info slice, as LiveDataManager.getVideoInfo loads it. */
class VideoInfo
