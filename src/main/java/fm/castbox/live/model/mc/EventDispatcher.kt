package fm.castbox.live.model.mc

import fm.castbox.live.model.event.base.Event

/**
 * Hands the engines' events to the registered handlers.
 */
interface EventDispatcher {
    fun dispatch(event: Event)
}
