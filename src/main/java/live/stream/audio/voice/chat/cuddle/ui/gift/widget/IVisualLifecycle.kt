package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/**
 * What a stage reports while it shows a program. prepare/start/pause/finish are the shorter names
 * GlobalGiftView2 calls; they report as onPrepare/onStart/onPause/onEnd.
 */
interface IVisualLifecycle {
    fun onReady() {}
    fun onPrepare() {}
    fun onStart() {}
    fun onPlay() {}
    fun onPause() {}
    fun onResume() {}
    fun onEnd() {}
    fun onCancel() {}
    fun reset() {}

    fun prepare() = onPrepare()
    fun start() = onStart()
    fun pause() = onPause()
    fun finish() = onEnd()
}
