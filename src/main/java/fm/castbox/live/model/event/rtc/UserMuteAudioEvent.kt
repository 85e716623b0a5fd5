/*
 * Carries a uid and its muted state, for USER_MUTE_AUDIO.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class UserMuteAudioEvent(val uid: Int, val muted: Boolean) : RTCEvent(RTCAction.USER_MUTE_AUDIO)
