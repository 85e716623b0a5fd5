/*
 * Wraps one inflated barrage item view. Each accessor looks up its child by id on every call
 * without caching, so repeated calls search the view tree again.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget.barrage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import live.stream.audio.voice.chat.cuddle.R

/** The views of one barrage item (R.layout.live_head_line) that BarrageView2 fills. */
class ViewHolder(private val view: View) {

    fun nameView(): TextView = view.findViewById(R.id.tvName)

    fun contentView(): TextView = view.findViewById(R.id.tvContent)

    fun avatarView(): ImageView = view.findViewById(R.id.head_line_pic)

    fun levelLayout(): ViewGroup = view.findViewById(R.id.level_layout)

    fun levelIcon(): ImageView = view.findViewById(R.id.level_pic)

    fun levelText(): TextView = view.findViewById(R.id.level_text)
}
