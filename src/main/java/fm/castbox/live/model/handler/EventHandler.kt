package fm.castbox.live.model.handler

import fm.castbox.live.model.event.base.Event
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent

/**
 * A registered receiver of engine events: hands each one to its callback.
 */
class EventHandler(private val callback: EventCallback) {

    /** Returns true when the callback consumed the event. */
    fun handle(event: Event): Boolean = when (event) {
        is IMEvent -> callback.onEvent(event)
        is RTCEvent -> callback.onEvent(event)
        else -> false
    }
}
