package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/**
 * Passes each report on to the wrapped lifecycle, and runs onStart/onEnd's blocks when the show
 * starts and ends (a cancel ends it too).
 */
open class LifecycleAdapter(
    private val delegate: IVisualLifecycle? = null,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {}
) : IVisualLifecycle {
    private val startBlock = onStart
    private val endBlock = onEnd

    override fun onReady() { delegate?.onReady() }
    override fun onPrepare() { delegate?.onPrepare() }
    override fun onStart() {
        delegate?.onStart()
        startBlock()
    }
    override fun onPlay() { delegate?.onPlay() }
    override fun onPause() { delegate?.onPause() }
    override fun onResume() { delegate?.onResume() }
    override fun onEnd() {
        delegate?.onEnd()
        endBlock()
    }
    override fun onCancel() {
        delegate?.onCancel()
        endBlock()
    }
    override fun reset() { delegate?.reset() }
}
