package live.stream.audio.voice.chat.cuddle.engine.logger

import android.app.Activity

/** The event logger seen by screens: it also records when a screen is shown and left. */
interface ScreenLogger : EventLogger {
    fun logScreen(activity: Activity?, screenName: String)

    fun logScreenEnd(screenName: String)
}
