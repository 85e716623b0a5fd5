package fm.castbox.live.model.event.im.message

/**
 * Where a message event comes from: made locally, received, or being sent.
 */
enum class MessageDirectional {
    LOCAL,
    RECEIVE,
    TRANSPORT,
    UNKNOWN
}
