package live.stream.audio.voice.chat.cuddle.engine.audio

/**
 * What AudioPlayer reports: playing, paused, played to the end, and the position every tick.
 */
interface PlayerStatusCallback {
    fun onPlaying()

    fun onPaused()

    fun onCompleted()

    fun onProgress(position: Long, duration: Long, buffered: Long)
}
