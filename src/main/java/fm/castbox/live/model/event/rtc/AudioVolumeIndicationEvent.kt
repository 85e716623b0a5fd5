/*
 * Carries a uid and whether it speaks, as an AUDIO_VOLUME_INDICATION event.
 */
package fm.castbox.live.model.event.rtc

import fm.castbox.live.model.event.rtc.base.RTCAction
import fm.castbox.live.model.event.rtc.base.RTCEvent

class AudioVolumeIndicationEvent(val uid: Int, val speaking: Boolean) : RTCEvent(RTCAction.AUDIO_VOLUME_INDICATION)
