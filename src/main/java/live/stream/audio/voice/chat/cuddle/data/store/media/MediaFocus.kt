package live.stream.audio.voice.chat.cuddle.data.store.media

/**
 * The multimedia store's state: which mode each of the two focus slots is in.
 */
class MediaFocus(val audio: Mode, val video: Mode) {
    enum class Mode {
        Default
    }
}
