/*
 * Turns each logging call into one Timber line under the tag Event, and every shortcut method
 * funnels into logEvent, which builds the text for record. The only state is screen timing:
 * logScreen stores a start time per screen name, and logScreenEnd removes it and logs the elapsed
 * time, so a duration appears only when they are called in that order.
 */
package live.stream.audio.voice.chat.cuddle.engine.logger

import android.app.Activity
import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The app's one event logger, under all its names (EventLogger, ScreenLogger, AppEventLogger,
 * ContentEventLogger). Each event is written to the log (Timber, tag "Event"); there is no
 * analytics service behind it.
 */
@Singleton
class CastBoxEventLogger @Inject constructor() : AppEventLogger, ContentEventLogger {

    /**
     * Guarded by its own lock, and a repeated logScreen for one name overwrites the earlier start.
     */
    private val screenStarts = HashMap<String, Long>()

    override fun logEvent(event: String, category: String?, label: String?, value: Number,
                          extra: Map<String, Any?>?) {
        // With no category, label or extra, logEvent("tap", null, null) writes "tap category=
        // label= value=0".
        record("$event category=${category.orEmpty()} label=${label.orEmpty()} value=$value" +
                (if (extra.isNullOrEmpty()) "" else " extra=$extra"))
    }

    override fun logEventWithValue(event: String, category: String?, label: String?, value: Number) =
            logEvent(event, category, label, value)

    override fun log(event: String, category: String?, label: String?) = logEvent(event, category, label)

    override fun track(event: String, category: String?, label: String?) = logEvent(event, category, label)

    /**
     * The room id takes the category slot of the logged line.
     */
    override fun logRoomEvent(event: String, label: String?, roomId: String?) =
            logEvent(event, roomId, label)

    override fun logVoiceTagRated(source: String, tagId: String, targetUid: String) =
            logEvent("voice_tag_rated", source, tagId, extra = mapOf("target_uid" to targetUid))

    override fun recordViviMatchBuyEvent(event: String, action: String?, label: String?) =
            logEvent(event, action, label)

    override fun logScreen(activity: Activity?, screenName: String) {
        synchronized(screenStarts) { screenStarts[screenName] = SystemClock.elapsedRealtime() }
        record("screen_view name=$screenName activity=${activity?.javaClass?.simpleName.orEmpty()}")
    }

    override fun logScreenEnd(screenName: String) {
        // An end with no stored start, or a second end for the same name, finds nothing and logs
        // nothing.
        val start = synchronized(screenStarts) { screenStarts.remove(screenName) } ?: return
        // The duration is in milliseconds of elapsedRealtime, so wall-clock changes do not skew
        // it.
        record("screen_end name=$screenName duration=${SystemClock.elapsedRealtime() - start}")
    }

    private fun record(line: String) {
        Timber.tag(TAG).i(line)
    }

    companion object {
        private const val TAG = "Event"
    }
}
