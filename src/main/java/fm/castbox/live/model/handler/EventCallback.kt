/*
 * Chains its default methods down to handleIMEvent and handleRTCEvent, which return false unless
 * overridden. onEvent calls onImEvent, then onIMEvent, then handleIMEvent, and likewise for RTC,
 * so overriding any link in the chain changes every method above it.
 */
package fm.castbox.live.model.handler

import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent

/**
 * Receives the engine's events; each method returns true when it consumed the event.
 */
interface EventCallback {
    fun handleIMEvent(event: IMEvent): Boolean = false

    fun handleRTCEvent(event: RTCEvent): Boolean = false

    fun onIMEvent(event: IMEvent): Boolean = handleIMEvent(event)

    fun onRTCEvent(event: RTCEvent): Boolean = handleRTCEvent(event)

    fun onImEvent(event: IMEvent): Boolean = onIMEvent(event)

    fun onRtcEvent(event: RTCEvent): Boolean = onRTCEvent(event)

    fun onEvent(event: IMEvent): Boolean = onImEvent(event)

    fun onEvent(event: RTCEvent): Boolean = onRtcEvent(event)
}
