/*
 * Function object that ignores its Result argument and logs endPk under the LivePkItemFragment
 * tag.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import fm.castbox.live.model.log.Logger
import live.stream.audio.voice.chat.cuddle.data.model.Result

internal object EndPkCallback : (Result<Void>?) -> Unit {
    override fun invoke(result: Result<Void>?) {
        Logger.log("LivePkItemFragment", "endPk")
    }
}
