package live.stream.audio.voice.chat.cuddle.ui.widget.textview

import android.content.Context
import android.content.res.Resources

/** Density-independent pixels to pixels, rounded; without a context the system's density is used. */
object DpConverter {

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
