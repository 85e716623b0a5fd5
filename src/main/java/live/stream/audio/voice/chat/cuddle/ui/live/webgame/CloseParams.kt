/*
 * Carries an optional game type, mapped by Gson to the JSON field game_type.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import com.google.gson.annotations.SerializedName

class CloseParams(
        @SerializedName("game_type")
        val gameType: Int? = null
)
