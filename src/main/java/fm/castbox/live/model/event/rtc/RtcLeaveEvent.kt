/*
 * Carries a uid and whether it was removed, for RTC_LEAVE.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class RtcLeaveEvent(val uid: Int, val isRemoved: Boolean) : RTCEvent(RTCAction.RTC_LEAVE)
