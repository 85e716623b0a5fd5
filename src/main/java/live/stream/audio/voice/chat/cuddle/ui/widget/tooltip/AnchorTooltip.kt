package live.stream.audio.voice.chat.cuddle.ui.widget.tooltip

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.bubble.BubblePopupWindow

/** A bubble tip pointing at an anchor view, set up by chained calls. */
class AnchorTooltip(context: Context) : BubblePopupWindow(context) {

    /** BubblePopupWindow.POSITION_BELOW or POSITION_ABOVE the anchor. */
    fun setPosition(position: Int): AnchorTooltip {
        this.position = position
        return this
    }

    fun setText(@StringRes text: Int): AnchorTooltip {
        getBubbleView().findViewById<TextView>(R.id.bubble_text_view).setText(text)
        return this
    }

    fun setOnClickListener(listener: View.OnClickListener): AnchorTooltip {
        getBubbleView().setOnClickListener(listener)
        return this
    }
}
