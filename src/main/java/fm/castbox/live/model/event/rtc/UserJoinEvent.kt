/*
 * Carries one uid, in an RTCEvent typed RTCAction.USER_JOIN.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class UserJoinEvent(val uid: Int) : RTCEvent(RTCAction.USER_JOIN)
