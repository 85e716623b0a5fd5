package live.stream.audio.voice.chat.cuddle.engine.audio

/**
 * A PlayerStatusCallback for callers that only follow the progress and the end (onCompletion).
 */
interface AudioPlayerListener : PlayerStatusCallback {
    fun onCompletion()

    override fun onCompleted() = onCompletion()

    override fun onPlaying() {}

    override fun onPaused() {}
}
