package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A score in the game pid, for targetUid.
 */
class GameScoreContent(
        @SerializedName("pid")
        val pid: Int?,

        @SerializedName("score")
        val score: Double?,

        @SerializedName("target_uid")
        val targetUid: Int? = null,

        @SerializedName("filter")
        val filter: Boolean = false,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("game_state")
        val gameState: Int? = null,
) : MessageContent(ContentType.GAME_SCORE, null, "CB:Chatroom:GameScore")
