/*
 * Pairs a display stage with one gift program. The behavior, level and combo properties read
 * straight through to the program. perform hands the program to the stage and reports this
 * performance back once the stage signals its end.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

/**
 * Task Stage Performance
 */
class Performance(val stage: VisualShowLayout, val program: Program) {

    val behavior: DisplayBehavior
        get() = program.behavior

    val level: Int
        get() = program.behavior.level

    val striking: Boolean
        get() = program.behavior.mode == DisplayMode.STRIKING

    val isCombo: Boolean
        get() = program.isCombo

    val realBehavior: DisplayBehavior
        get() = program.realBehavior

    fun perform(onFinished: (Performance) -> Unit) {
        // Only the end callback is given to LifecycleAdapter, and onFinished is called from it
        // with this performance.
        stage.show(program, LifecycleAdapter(onEnd = {
            onFinished(this)
        }))
    }

    /**
     * Pause Current Performance
     */
    fun pause() {
        stage.pause()
    }

    /**
     * Resume Current Performance
     */
    fun resume() {
        stage.resume()
    }

    override fun toString(): String {
        return "[stage:$stage program:$program]"
    }
}
