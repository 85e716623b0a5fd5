/*
 * Holds parameter data with the time it was requested; the request counts as valid only while the
 * data is non-empty and less than a minute old.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame

import fm.castbox.live.model.event.im.message.content.network.ParamData

class GameRequest(
        val requestData: List<ParamData>? = null,
        val requestTime: Long = 0  // 请求时间
) {
    companion object

    /**
     * Example: 59,999 ms old passes and 60,000 ms fails; with the default requestTime of 0 it
     * never passes.
     */
    fun isValid(): Boolean {
        return requestData != null && requestData.isNotEmpty() &&
                System.currentTimeMillis() - requestTime < 60000 // 限制为 1 分钟
    }

    /**
     * The copy shares the same list reference.
     */
    fun clone(): GameRequest {
        return GameRequest(requestData, requestTime)
    }
}
