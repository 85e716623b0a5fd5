package fm.castbox.eventlogger

import fm.castbox.live.model.log.Logger

/**
 * Records the user's actions (event, category, item, value) in the app's log.
 */
class EventLogger private constructor() {

    fun log(event: String, category: String, item: String, value: Long) {
        Logger.log(TAG, "$event category=$category item=$item value=$value")
    }

    companion object {
        private const val TAG = "EventLogger"
        private val instance = EventLogger()

        @JvmStatic
        fun getInstance(): EventLogger = instance
    }
}
