/*
 * Shows short toasts through the application context held by ApplicationHolder. The aliases and
 * the nested ToastUtils object all lead into the two show overloads. These do nothing while no
 * application context is available.
 */
package live.stream.audio.voice.chat.cuddle.util.ui

import android.widget.Toast
import androidx.annotation.StringRes
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder

/** Short toasts on the application context; a null or blank text shows nothing. */
object ToastUtil {

    @JvmStatic
    fun show(@StringRes resId: Int) {
        // The resource is resolved against the application context before it is handed to the text
        // overload.
        ApplicationHolder.getAppContext()?.let { show(it.getString(resId)) }
    }

    @JvmStatic
    fun show(text: String?) {
        val context = ApplicationHolder.getAppContext() ?: return
        // Blank covers whitespace-only text as well as empty, so " " shows nothing.
        if (!text.isNullOrBlank()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToast(text: String?) = show(text)

    @JvmStatic
    fun showShort(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showShortToast(@StringRes resId: Int) = show(resId)

    object ToastUtils {
        @JvmStatic
        fun show(@StringRes resId: Int) = ToastUtil.show(resId)

        @JvmStatic
        fun show(text: String?) = ToastUtil.show(text)

        @JvmStatic
        fun showToast(@StringRes resId: Int) = ToastUtil.show(resId)
    }
}
