package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import com.google.gson.annotations.SerializedName

/**
 * One game of the game entrance: its id, name and icon, whether it shows the red dot, and, while
 * it is being set up in a room, whether it is selected and its chosen sub-items; url is the game's
 * page, which WebGameFragment loads.
 */
class GameData(
        var id: Int = 0,
        var name: String? = null,
        var iconUrl: String? = null,
        var showRedDot: Boolean = false,
        var selected: Boolean? = null,
        var items: MutableList<Any> = mutableListOf(),
        var isLuckyWheel: Boolean = false,
        var isLuckyWheelOpen: Boolean = false,
        var isChecked: Boolean = false,
        @SerializedName("url")
        var url: String? = null
) {
    /** Whether the user has already opened this game from the entrance. */
    fun isAlreadyChecked(): Boolean = isChecked

    /** Whether the game is the one being set up (a missing flag is no). */
    val isSelected: Boolean
        get() = selected == true
}
