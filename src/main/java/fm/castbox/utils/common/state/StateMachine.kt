package fm.castbox.utils.common.state

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A hierarchical state machine run on looper's thread. Each message goes to the current state,
 * then up its parents until one handles it. A state change asked for while a message is handled
 * (or a state entered) takes place when that is done; messages deferred in a state are handled
 * again, first, after the next state change.
 */
open class StateMachine(private val name: String, looper: Looper, private val monitor: IStateMonitor?) {

    private val parents = HashMap<State, State?>()
    private val deferred = ArrayList<Message>()
    private var initialState: State? = null
    private var current: State? = null
    private var destination: State? = null
    private var destinationParams: Any? = null
    private var busy = false

    val handler: Handler = Handler(looper) { msg ->
        processMessage(msg)
        true
    }

    fun addState(state: State) = addState(state, null)

    fun addState(state: State, parent: State?) {
        parents[state] = parent
    }

    fun setInitialState(state: State) {
        initialState = state
    }

    fun startEngine() {
        handler.post {
            initialState?.let { enterState(it, null) }
        }
    }

    fun getCurrentState(): IState? = current

    fun sendMessage(what: Int) {
        handler.sendMessage(handler.obtainMessage(what))
    }

    fun sendMessage(what: Int, obj: Any?) {
        handler.sendMessage(handler.obtainMessage(what, obj))
    }

    fun sendMessage(what: Int, arg1: Int, arg2: Int, obj: Any?) {
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj))
    }

    fun sendMessageDelayed(what: Int, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what), delayMillis)
    }

    fun sendMessageDelayed(what: Int, obj: Any?, delayMillis: Long) {
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis)
    }

    fun removeMessages(what: Int) {
        handler.removeMessages(what)
    }

    /** Drops the messages deferred so far. */
    fun removeDeferredMessages() {
        deferred.clear()
    }

    /** Keeps a copy of msg to be handled again after the next state change. */
    fun deferMessage(msg: Message) {
        deferred.add(Message.obtain(msg))
    }

    /** Moves to state, unless it is the current state already. */
    fun resolveState(state: State) {
        if (state != current || (destination != null && destination != state)) {
            enterState(state, null)
        }
    }

    fun switchState(state: State) = resolveState(state)

    /**
     * Moves to state (entering it again when it is the current one), handing params to its enter.
     * Returns the state the machine is in when this is called.
     */
    fun enterState(state: State, params: Any?): IState? {
        val before = current
        destination = state
        destinationParams = params
        if (!busy) {
            busy = true
            try {
                performTransitions()
            } finally {
                busy = false
            }
        }
        return before
    }

    private fun processMessage(msg: Message) {
        busy = true
        try {
            var state = current
            while (state != null && !state.processMessage(msg)) {
                state = parents[state]
            }
            performTransitions()
        } finally {
            busy = false
        }
    }

    private fun performTransitions() {
        while (true) {
            val target = destination ?: return
            val params = destinationParams
            destination = null
            destinationParams = null
            val from = current
            val fromPath = pathOf(from)
            val toPath = pathOf(target)
            var common = 0
            while (common < fromPath.size && common < toPath.size && fromPath[common] == toPath[common]) {
                common++
            }
            if (from == target) {
                common = toPath.size - 1
            }
            for (i in fromPath.size - 1 downTo common) {
                fromPath[i].exit(target)
            }
            current = target
            for (i in common until toPath.size) {
                toPath[i].enter(from, params)
            }
            monitor?.onStateChanged(name, from, target)
            for (i in deferred.indices.reversed()) {
                handler.sendMessageAtFrontOfQueue(deferred[i])
            }
            deferred.clear()
        }
    }

    /** The state and its parents, outermost first. */
    private fun pathOf(state: State?): List<State> {
        val path = ArrayList<State>()
        var s = state
        while (s != null) {
            path.add(0, s)
            s = parents[s]
        }
        return path
    }
}
