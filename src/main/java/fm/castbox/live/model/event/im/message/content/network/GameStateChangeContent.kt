/*
 * Holds a game state change, typed ContentType.GAME_STATE_CHANGE: game id, state, round, message,
 * countdown and the round's ScoreResult when JSON gives score_result. Every field is nullable, so
 * readers must check each one.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class GameStateChangeContent(
        @SerializedName("game_id")
        val gameId: Int?,

        @SerializedName("state")
        val state: Int?,

        @SerializedName("round")
        val round: Int?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("countdown")
        val countdown: Int?,

        @SerializedName("score_result")
        val scoreResult: ScoreResult?,
) : MessageContent(ContentType.GAME_STATE_CHANGE, null, "CB:Chatroom:GameStateChange")
