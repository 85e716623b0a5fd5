/*
 * Base type for real-time-communication events, each tagged with its action.
 */
package fm.castbox.live.model.event.rtc.base

import fm.castbox.live.model.event.base.Event

abstract class RTCEvent(val action: RTCAction) : Event()
