/*
 * Turns an asset file or a LinearLayout into a Bitmap. loadBitmap opens the named asset through
 * the context's AssetManager, decodes it and closes the stream when done. captureBitmap draws the
 * view into a new ARGB_8888 bitmap of the view's size.
 */
package live.stream.audio.voice.chat.cuddle.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import java.io.IOException

object AssetBitmapLoader {

    @JvmStatic
    fun loadBitmap(context: Context?, assetName: String): Bitmap? = try {
        // A null context gives null, as does any IOException caught below.
        context?.assets?.open(assetName)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }

    /** Draws the view at its measured size; null when there is no view or it has no size. */
    @JvmStatic
    fun captureBitmap(view: LinearLayout?): Bitmap? {
        view ?: return null
        // A view that has not been laid out reports 0×0, so it is measured without limits and laid
        // out at its natural size from the origin before drawing.
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
