/*
 * Decides when to show an app-rating dialog, keeping launch count, first-use time, reminder count,
 * rating flags and per-role play time in one SharedPreferences file. Thresholds come from a
 * remote-config JSON string parsed into RaterItem, replaced on every emission. Launches are
 * counted as they happen, and play sessions are bracketed by start and end calls whose length is
 * added to the role's total. The show check combines these stored values with connectivity, then
 * shows the dialog and bumps the reminder count, which raises the play time needed next time.
 */
package live.stream.audio.voice.chat.cuddle.ui.rate

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import fm.castbox.net.GsonUtil
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRaterHelper @Inject constructor(val remoteConfig: RemoteConfig,
                                         private val eventLogger: CastBoxEventLogger) {

    /**
     * Holds default thresholds until the first remote-config value arrives.
     */
    private var rater: RaterItem = RaterItem()

    init {
        remoteConfig.observeString("app_rater").subscribe({
            // Malformed JSON resets to defaults instead of keeping the previous thresholds.
            rater = try {
                GsonUtil.gson.fromJson(it, RaterItem::class.java)
            } catch (e: Exception) {
                RaterItem()
            }
        }, { it.printStackTrace() })
    }

    fun showRaterDialogIfNeed(context: FragmentActivity?, userType: UserType) {
        context ?: return
        if (ratingConditionHaveBeenMet(context.applicationContext, userType) && isNetworkReady(context.applicationContext)) {
            showRatingDialog(context)
        }
    }

    fun appLaunched(context: Context?) {
        context ?: return
        val prefs = getPreferences(context)
        val editor = prefs.edit()
        // A stored 0 means no first-use time yet, so it is written only once.
        if (prefs.getLong("first_use_date", 0L) == 0L) {
            editor.putLong("first_use_date", Date().time)
            editor.apply()
        }
        var useCount = prefs.getLong("use_count", 0L)
        if (useCount > rater.usesUntilPrompt) {
            return
        }
        useCount++
        editor.putLong("use_count", useCount)
        editor.apply()
        if (sDebug)
            Log.d("AppRater", "Use count: $useCount")
    }

    private fun showRatingDialog(context: FragmentActivity) {
        AppRaterDialogFragment.show(context)
        val prefs = getPreferences(context)
        // Each display raises remind_times, which doubles the play-time threshold in
        // ratingConditionHaveBeenMet.
        prefs.edit().putInt("remind_times", prefs.getInt("remind_times", 0) + 1).apply()
        eventLogger.logEvent("rate_imp", "", "")
    }

    private fun ratingConditionHaveBeenMet(context: Context, userType: UserType): Boolean {
        if (sDebug)
            return true

        val prefs = getPreferences(context)
        if (checkUsed(context))
            return false

        val numberOfRemind = prefs.getInt("remind_times", 0)
        val now = Date().time
        // A missing first-use time defaults to now, so the day check fails unless daysUntilPrompt
        // is 0.
        val dateFirstLaunch = Date(prefs.getLong("first_use_date", now))
        // Days are converted to milliseconds; 3 days gives 259,200,000.
        val isOverDays = now - dateFirstLaunch.time >= rater.daysUntilPrompt * 24 * 60 * 60 * 1000
        if (!isOverDays)
            return false

        // The launch count must be strictly above usesUntilPrompt.
        if (prefs.getLong("use_count", 0L) <= rater.usesUntilPrompt)
            return false

        // The required play time doubles with every reminder already shown
        when (userType) {
            UserType.ANCHOR -> {
                // The threshold is 2^remind_times * 6 hours; after 2 reminders an anchor needs
                // more than 24 hours of play.
                if (prefs.getLong("all_play_time_anchor", 0L) > (1L shl numberOfRemind) * 6 * 60 * 60 * 1000)
                    return true
            }
            UserType.AUDIENCE -> {
                if (prefs.getLong("all_play_time_audience", 0L) > (1L shl numberOfRemind) * 5 * 60 * 60 * 1000)
                    return true
            }
        }

        return false
    }

    private fun checkUsed(context: Context): Boolean {
        val prefs = getPreferences(context)
        // Prompting stops only when the user has rated, given advice and been reminded at least
        // remindTimes times.
        return prefs.getBoolean("rated_state", false) && prefs.getBoolean("advise_state", false) && prefs.getInt("remind_times", 0) >= rater.remindTimes
    }

    private fun isNetworkReady(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun recordStartPlayTime(context: Context?) {
        context ?: return
        val preferences = getPreferences(context)
        val editor = preferences.edit()
        // Storing 0 once prompting is finished makes recordEndPlayTime add nothing.
        if (checkUsed(context))
            editor.putLong("play_time_start", 0L).apply()
        else
            editor.putLong("play_time_start", Date().time).apply()
    }

    fun recordEndPlayTime(userType: UserType, context: Context?) {
        context ?: return
        val preferences = getPreferences(context)
        val startTime = preferences.getLong("play_time_start", 0L)
        // A start of 0 means no open session, so an end without a start, or a second end, adds
        // nothing.
        if (startTime > 0L) {
            val editor = preferences.edit()
            when (userType) {
                UserType.ANCHOR -> {
                    editor.putLong("all_play_time_anchor", preferences.getLong("all_play_time_anchor", 0L) + Date().time - startTime)
                }
                UserType.AUDIENCE -> {
                    editor.putLong("all_play_time_audience", preferences.getLong("all_play_time_audience", 0L) + Date().time - startTime)
                }
            }
            // Clearing the start closes the session so a repeated end call cannot count it twice.
            editor.putLong("play_time_start", 0L)
            editor.apply()
        }
    }

    fun adviseUs(context: Context?) {
        context ?: return
        val editor = getPreferences(context).edit()
        editor.putBoolean("advise_state", true)
        editor.apply()
    }

    fun ratedNow(context: Context?) {
        context ?: return
        val editor = getPreferences(context).edit()
        editor.putBoolean("rated_state", true)
        editor.apply()
    }

    private fun getPreferences(ctx: Context): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        return ctx.getSharedPreferences("app.rater", 0)
    }

    enum class UserType {
        AUDIENCE, ANCHOR
    }


    companion object {

        /**
         * When true, every rating check passes and appLaunched logs the use count.
         */
        private var sDebug = false
    }

}
