package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Collects all elements emitted by the specified [ReceiveChannel] and emits them into the current flow.
 *
 * This function ensures that the code following this `emitAll` call will always execute
 * by cancelling the channel and rethrowing an exception in the case of abnormal termination.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveOrClosed()
            if (result.isClosed) {
                // a closed channel with a cause rethrows it, otherwise collection ends normally
                result.closeCause?.let { throw it }
                break
            }
            emit(result.value)
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs on every exit, including a failing emit, so the channel is always cancelled with
        // the recorded cause, or with null after a normal close.
        channel.cancelConsumed(cause)
    }
}
