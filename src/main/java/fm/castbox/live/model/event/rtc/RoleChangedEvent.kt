/*
 * Carries the old and new role of a ROLE_CHANGED event.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class RoleChangedEvent(val oldRole: Int, val newRole: Int) : RTCEvent(RTCAction.ROLE_CHANGED)
