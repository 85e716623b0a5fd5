package live.stream.audio.voice.chat.cuddle.util.ui

import android.os.SystemClock

/** Guards against double taps: a click is allowed only when the last allowed one is 500 ms old. */
class SingleClickUtil {

    private var lastClickTime = 0L

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }

    fun isAllowed() = canClick()

    fun isClickAllowed() = canClick()

    fun isClickable() = canClick()

    fun isSingleClick() = canClick()

    fun isValidClick() = canClick()

    companion object {
        private const val MIN_INTERVAL_MS = 500L
    }
}
