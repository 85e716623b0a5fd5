/*
 * Carries one uid, in an RTCEvent typed RTCAction.RTC_STATUS.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class RtcStatusEvent(val uid: Int) : RTCEvent(RTCAction.RTC_STATUS)
