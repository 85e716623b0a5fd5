/*
 * The kinds an RTCEvent is typed with; each subclass passes one to its base.
 */
package fm.castbox.live.model.event.rtc.base

enum class RTCAction {
    AUDIO_VOLUME_INDICATION,
    ROLE_CHANGED,
    RTC_JOIN,
    RTC_LEAVE,
    RTC_STATUS,
    USER_JOIN,
    USER_OFFLINE,
    USER_KICKED,
    USER_MUTE_AUDIO
}
