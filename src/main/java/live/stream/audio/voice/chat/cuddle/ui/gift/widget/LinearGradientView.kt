/*
 * Draws its whole area as a horizontal two-colour gradient chosen from the level; setLevel stores
 * the level and invalidates the view so the strip redraws.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** A level's badge strip: a left-to-right gradient whose colours step up every ten levels. */
class LinearGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var level = 0

    fun setLevel(level: Int) {
        this.level = level
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division comes first: level 25 gives 2 × 36 = 72° (end colour 112°), and level
        // 100 gives 360 % 360 = 0, so the colours repeat every hundred levels.
        val hue = (level / 10 * 36f) % 360f
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            Color.HSVToColor(floatArrayOf(hue, 0.6f, 1f)), Color.HSVToColor(floatArrayOf((hue + 40f) % 360f, 0.9f, 0.8f)),
            Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
