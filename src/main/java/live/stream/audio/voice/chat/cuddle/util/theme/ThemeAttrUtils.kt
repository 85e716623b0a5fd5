package live.stream.audio.voice.chat.cuddle.util.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** Resolves a theme attribute to the resource it points at (0 when the theme lacks it). */
object ThemeAttrUtils {

    @JvmStatic
    fun getAttrResId(context: Context?, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context != null && context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    @JvmStatic
    fun getAttrResourceId(context: Context?, @AttrRes attr: Int) = getAttrResId(context, attr)

    @JvmStatic
    fun getAttrResource(context: Context?, @AttrRes attr: Int) = getAttrResId(context, attr)
}
