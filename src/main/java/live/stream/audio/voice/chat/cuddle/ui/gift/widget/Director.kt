package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.os.Handler
import android.os.Looper

/**
 * Keeps one stage per DisplayBehavior and the programs waiting for them. A free stage plays the
 * head of its queue (the stages of higher level first); a striking show waits while another
 * striking show is on. Stages are driven on the main thread.
 */
class Director {

    @Volatile
    var isEnabled = true

    var callback: VisualFeastCallback? = null

    private val main = Handler(Looper.getMainLooper())
    private val stages = LinkedHashMap<DisplayBehavior, VisualShowLayout>()
    private var queue = ProgramPriorityQueue()
    private val performances = HashMap<DisplayBehavior, Performance>()

    fun register(behavior: DisplayBehavior, stage: VisualShowLayout) {
        stages[behavior] = stage
    }

    fun enqueue(program: Program) {
        synchronized(this) {
            when {
                program.behavior == DisplayBehavior.WELCOME -> queue.addWelcomeProgram(program)
                program.isEffectFinish -> queue.updateOrOffer(program)
                else -> queue.offer(program)
            }
        }
        main.post { next() }
    }

    fun clear() {
        synchronized(this) {
            queue = ProgramPriorityQueue()
        }
        main.post {
            val playing = performances.values.toList()
            performances.clear()
            playing.forEach { it.stage.cancel() }
            if (playing.any { it.striking }) callback?.onStrikingChanged(false)
        }
    }

    fun isStriking(): Boolean = performances.values.any { it.striking }

    private fun next() {
        for ((behavior, stage) in stages.entries.sortedByDescending { it.key.level }) {
            if (!isEnabled || stage.isBusy || performances.containsKey(behavior)) continue
            if (behavior.mode == DisplayMode.STRIKING && isStriking()) continue
            val program = synchronized(this) { queue.poll(behavior) } ?: continue
            val performance = Performance(stage, program)
            performances[behavior] = performance
            if (performance.striking) callback?.onStrikingChanged(true)
            performance.perform { onPerformed(it) }
        }
    }

    /** perform reports when the show ends (or is cancelled): the stage is free again. */
    private fun onPerformed(performance: Performance) {
        if (performance.stage.isBusy || performances[performance.behavior] !== performance) return
        performances.remove(performance.behavior)
        if (performance.striking) callback?.onStrikingChanged(false)
        next()
    }
}
