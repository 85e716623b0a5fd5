/*
 * Ranks quality from EXCELLENT to DOWN by ordinal, with UNKNOWN placed last.
 */
package fm.castbox.live.model.event.rtc.base

enum class RTCQuality {
    EXCELLENT,
    GOOD,
    POOR,
    BAD,
    VERY_BAD,
    DOWN,
    UNKNOWN
}
