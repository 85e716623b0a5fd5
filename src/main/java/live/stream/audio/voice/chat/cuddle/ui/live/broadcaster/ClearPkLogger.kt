/*
 * Writes a fixed "clearPk" log entry under the BroadcasterFragment tag each time a Result arrives,
 * ignoring its contents.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.log.Logger
import live.stream.audio.voice.chat.cuddle.data.model.Result

object ClearPkLogger : (Result<Void>) -> Unit {

    override fun invoke(it: Result<Void>) {
        Logger.log("BroadcasterFragment", "clearPk")
    }
}
