package live.stream.audio.voice.chat.cuddle.engine.logger

/**
 * Records the user's actions: an event name, its category or action, a label and an optional
 * value and extra parameters. CastBoxEventLogger is the one implementation.
 */
interface EventLogger {
    fun logEvent(event: String, category: String?, label: String? = null, value: Number = 0,
                 extra: Map<String, Any?>? = null)

    fun logEventWithValue(event: String, category: String?, label: String?, value: Number)

    fun log(event: String, category: String?, label: String?)

    fun track(event: String, category: String?, label: String?)

    fun logRoomEvent(event: String, label: String?, roomId: String?)

    fun logVoiceTagRated(source: String, tagId: String, targetUid: String)

    fun recordViviMatchBuyEvent(event: String, action: String?, label: String?)
}
