package live.stream.audio.voice.chat.cuddle.data.store.api

/**
 * A slice that is loaded from the server and kept in the StateCache: the loaded value (null until
 * a load succeeds), whether the last load failed, and whether this state was kept from the cache.
 */
open class BaseState<T> {
    var state: T? = null
    var hasError: Boolean = false
    var cached: Boolean = false

    constructor()

    constructor(value: T) {
        state = value
    }

    constructor(error: Boolean) {
        hasError = error
    }
}
