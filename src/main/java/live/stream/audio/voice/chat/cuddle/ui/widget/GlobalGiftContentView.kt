/*
 * Inflates a gift announcement layout into itself when constructed, then fills it from a
 * GlobalGiftContent in setData. The receiver's name goes into a formatted message, and the
 * sender's name and level badge go into their own child views.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import live.stream.audio.voice.chat.cuddle.R

class GlobalGiftContentView: LinearLayout {
    constructor(context: Context): super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initView(context)
    }

    private fun initView(context: Context) {
        // Attaching to this view puts the inflated children directly inside it, so the
        // findViewById calls in setData search them.
        LayoutInflater.from(context).inflate(R.layout.view_global_gift_content, this, true)
    }

    fun setData(data: GlobalGiftContent) {
        findViewById<TextView>(R.id.tv_content)?.also {
            val content = context.getString(R.string.live_global_gift_content)
            // The receiver's name fills the placeholder in the string resource.
            it.text = String.format(content, data.receiver?.name)
        }

        data.sender?.also {
            user ->
            findViewById<TextView?>(R.id.tv_send_name)?.also {
                it.text = user.name
            }
            // With a level of zero or below, the badge keeps whatever visibility it already has.
            if (user.userLevel > 0) {
                findViewById<LinearLayout>(R.id.level_layout).apply {
                        visibility = View.VISIBLE
                    }
                // Setting the drawable level lets a level-aware background and icon pick their
                // look for this user's level.
                findViewById<LinearLayout>(R.id.level_layout).background?.setLevel((user.userLevel))
                findViewById<LinearLayout>(R.id.level_layout)
                    .findViewById<ImageView>(R.id.level_pic).drawable?.setLevel((user.userLevel))
                // The level is passed as a string, so a level of 12 is inserted as "12".
                findViewById<LinearLayout>(R.id.level_layout).findViewById<TextView>(R.id.level_text).text =
                    context?.getString(R.string.live_user_level,user.userLevel.toString())
            }
        }
    }

}
