package live.stream.audio.voice.chat.cuddle.data.model

import java.io.Serializable

/** What TransformActivity is asked to do (type: a TransfromType code) and its share content. */
class TransformData(
    val type: Int,
    val title: String,
    val msg: String,
    val shortUri: String,
    val category: String,
    val item: String,
    val coverUrl: String
) : Serializable
