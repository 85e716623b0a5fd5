package fm.castbox.utils.common.state

/**
 * Told of every state change of a StateMachine.
 */
interface IStateMonitor {
    fun onStateChanged(name: String, from: IState?, to: IState)
}
