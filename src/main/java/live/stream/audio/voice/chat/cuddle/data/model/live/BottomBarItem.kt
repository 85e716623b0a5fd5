package live.stream.audio.voice.chat.cuddle.data.model.live

import androidx.annotation.DrawableRes

/**
 * One entry of a room's bottom menu: type identifies the action, textColor (a colour resource, 0
 * for the default) tints the label, num is the badge count.
 */
class BottomBarItem(
    val type: Int,
    @DrawableRes val draw: Int,
    val name: String,
    val textColor: Int = 0,
    var isSelected: Boolean = false
) {
    var num: Int = 0
}
