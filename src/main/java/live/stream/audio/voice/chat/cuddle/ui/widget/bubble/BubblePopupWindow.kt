package live.stream.audio.voice.chat.cuddle.ui.widget.bubble

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import live.stream.audio.voice.chat.cuddle.R

/**
 * A popup bubble: a text with an arrow that points at the anchor view. By default it shows below
 * the anchor; position 1 puts it above. gravity (Gravity.LEFT, RIGHT or CENTER_HORIZONTAL) aligns
 * the bubble with the anchor's left edge, right edge or centre.
 */
open class BubblePopupWindow(context: Context) : PopupWindow(context) {

    private val bubbleView: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.layout_bubble_popup, null) as LinearLayout
    private var gravity = Gravity.CENTER_HORIZONTAL
    protected var position = POSITION_BELOW

    init {
        contentView = bubbleView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(null)
    }

    fun getBubbleView(): View = bubbleView

    fun gravity(gravity: Int): BubblePopupWindow {
        this.gravity = gravity
        return this
    }

    fun showAt(anchor: View?) {
        anchor ?: return
        val arrow = bubbleView.findViewById<View>(R.id.bubble_arrow_view)
        bubbleView.removeView(arrow)
        // The arrow sits on the side that faces the anchor.
        if (position == POSITION_ABOVE) {
            bubbleView.addView(arrow)
            arrow.rotation = 180f
        } else {
            bubbleView.addView(arrow, 0)
            arrow.rotation = 0f
        }
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = bubbleView.measuredWidth
        val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> 0
            Gravity.RIGHT -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        (arrow.layoutParams as LinearLayout.LayoutParams).gravity = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> Gravity.LEFT
            Gravity.RIGHT -> Gravity.RIGHT
            else -> Gravity.CENTER_HORIZONTAL
        }
        val y = if (position == POSITION_ABOVE) -(anchor.height + bubbleView.measuredHeight) else 0
        showAsDropDown(anchor, x, y)
    }

    companion object {
        const val POSITION_BELOW = 0
        const val POSITION_ABOVE = 1
    }
}
