/*
 * Extension functions that style views by noble level: one icon per level and two text color sets,
 * one for names and one for messages.
 */
package live.stream.audio.voice.chat.cuddle.vivi.noble

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

fun ImageView.setNobleIconByLevel(level: Int) {
    // Shown first so a reused view hides again only for -1 and 0; levels above 5 or below -1 keep
    // it visible with its previous image.
    setVisibleOrGone(true)
    when (level) {
        -1, 0 -> setVisibleOrGone(false)
        1 -> setImageResource(R.drawable.ic_noble_knight)
        2 -> setImageResource(R.drawable.ic_noble_baron)
        3 -> setImageResource(R.drawable.ic_noble_viscount)
        4 -> setImageResource(R.drawable.ic_noble_count)
        5 -> setImageResource(R.drawable.ic_noble_marquis)
    }
}


/**
 * Any level outside 1 to 5 falls back to the level 1 color.
 */
fun TextView.setNobleTextColorByLevel(level: Int) {
    //{"knight":"#FF4A4A4A","baron":"#68C006","viscount":"#9013FE","count":"#FFCE36","marquis":"#BB1916"}
    when (level) {
        1 -> setTextColor(Color.parseColor("#FF4A4A4A"))
        2 -> setTextColor(Color.parseColor("#68C006"))
        3 -> setTextColor(Color.parseColor("#9013FE"))
        4 -> setTextColor(Color.parseColor("#FFCE36"))
        5 -> setTextColor(Color.parseColor("#BB1916"))
        else -> setTextColor(Color.parseColor("#FF4A4A4A"))
    }
}

/**
 * Shares the level 2, 3 and 5 colors with setNobleTextColorByLevel but differs at levels 1 and 4
 * and in the fallback.
 */
fun TextView.setMessageTextColorByLevel(level: Int) {
    when (level) {
        1 -> setTextColor(Color.parseColor("#b3ffffff"))
        2 -> setTextColor(Color.parseColor("#68C006"))
        3 -> setTextColor(Color.parseColor("#9013FE"))
        4 -> setTextColor(Color.parseColor("#4C55CA"))
        5 -> setTextColor(Color.parseColor("#bb1916"))
        else -> setTextColor(Color.parseColor("#b3ffffff"))
    }
}
