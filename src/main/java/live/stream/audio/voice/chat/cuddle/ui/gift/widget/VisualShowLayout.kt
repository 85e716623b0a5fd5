package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A stage of the VisualFeastLayout: shows one program at a time and reports its progress to the
 * lifecycle it is given. It is busy from show() until the program ends or is cancelled.
 */
abstract class VisualShowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isBusy = false
        private set

    fun show(program: Program, lifecycle: IVisualLifecycle) {
        isBusy = true
        handlePerform(program, object : LifecycleAdapter(lifecycle) {
            override fun onEnd() {
                isBusy = false
                super.onEnd()
            }

            override fun onCancel() {
                isBusy = false
                super.onCancel()
            }
        })
    }

    /** Whether the show given last is still on (not ended or cancelled) and the stage is on screen. */
    fun isActive(): Boolean = isBusy && isAttachedToWindow

    fun pause() = handlePause()

    fun resume() = handleResume()

    fun cancel() {
        isBusy = false
        handleCancel()
    }

    abstract fun handlePerform(program: Program, lifecycle: IVisualLifecycle)

    open fun handlePause() {}

    open fun handleResume() {}

    open fun handleCancel() {}
}
