/*
 * Wraps android.util.Log under many aliases. Debug forms go to Log.d, info and record go to Log.i,
 * warn goes to Log.w, and error, logError and logException go to Log.e, using the tag "Live"
 * wherever no tag is given.
 */
package fm.castbox.live.model.log

import android.util.Log

/**
 * The app's one logging facade (also imported as LiveLogger): every form writes to the Android log.
 */
object Logger {
    private const val TAG = "Live"

    /**
     * .let { } drops Log's int result, so each form returns Unit.
     */
    fun log(msg: String) = Log.d(TAG, msg).let { }

    fun log(tag: String, msg: String) = Log.d(tag, msg).let { }

    fun logMessage(msg: String) = log(msg)

    /**
     * String.format uses the default locale and throws IllegalFormatException when args do not fit
     * format.
     */
    fun logFormat(format: String, vararg args: Any?) = log(String.format(format, *args))

    fun d(msg: String) = log(msg)

    fun d(tag: String, msg: String) = log(tag, msg)

    fun debug(msg: String) = log(msg)

    fun debug(tag: String, msg: String) = log(tag, msg)

    fun i(tag: String, msg: String) = Log.i(tag, msg).let { }

    fun info(msg: String) = i(TAG, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun record(tag: String, msg: String) = i(tag, msg)

    fun warn(tag: String, msg: String) = Log.w(tag, msg).let { }

    fun e(tag: String, msg: String, t: Throwable? = null) = Log.e(tag, msg, t).let { }

    fun e(t: Throwable?, msg: String) = e(TAG, msg, t)

    fun error(msg: String) = e(TAG, msg, null)

    fun error(tag: String, msg: String, t: Throwable? = null) = e(tag, msg, t)

    fun error(t: Throwable?, msg: String) = e(TAG, msg, t)

    fun logError(t: Throwable?, msg: String) = e(TAG, msg, t)

    fun logException(t: Throwable?, msg: String) = e(TAG, msg, t)
}
