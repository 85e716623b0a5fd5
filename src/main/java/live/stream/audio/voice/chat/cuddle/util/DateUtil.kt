/*
 * Tests and formats epoch-millisecond times as calendar days in the default time zone and locale.
 * isToday and isYesterday build a reference Calendar, either now or now minus one day, and pass it
 * to isSameDay.
 */
package live.stream.audio.voice.chat.cuddle.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    @JvmStatic
    fun isToday(time: Long): Boolean = isSameDay(time, Calendar.getInstance())

    @JvmStatic
    fun isYesterday(time: Long): Boolean =
        isSameDay(time, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) })

    /** The local date, e.g. "2020-05-17". */
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    /**
     * Both fields must match: the first day of two different years shares DAY_OF_YEAR 1 but
     * differs in YEAR.
     */
    private fun isSameDay(time: Long, day: Calendar): Boolean {
        val other = Calendar.getInstance().apply { timeInMillis = time }
        return other.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }
}
