package fm.castbox.live.model.event.im.message

/**
 * The direction of a direct message as the DM list stores it.
 */
enum class MsgDirection(val value: Int) {
    SEND(1),
    RECEIVE(2)
}
