/*
 * Kinds given to IMEvent; messages use MESSAGE, states STATE, failures ERROR.
 */
package fm.castbox.live.model.event.im.base

enum class IMEventType {
    ACTION,
    MESSAGE,
    STATE,
    ERROR
}
