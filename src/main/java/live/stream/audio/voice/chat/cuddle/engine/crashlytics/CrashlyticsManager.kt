package live.stream.audio.voice.chat.cuddle.engine.crashlytics

import android.app.Activity
import timber.log.Timber

/**
 * Keeps the crash context that ActivityTracker reports: the current activity and whether the app
 * is in the foreground. Written to the log; no crash-reporting service is called.
 */
object CrashlyticsManager {
    fun setCurrentActivity(activity: Activity) {
        Timber.tag(TAG).d("current activity %s", activity.javaClass.name)
    }

    fun setForeground(foreground: Boolean) {
        Timber.tag(TAG).d("foreground %s", foreground)
    }

    private const val TAG = "Crashlytics"
}
