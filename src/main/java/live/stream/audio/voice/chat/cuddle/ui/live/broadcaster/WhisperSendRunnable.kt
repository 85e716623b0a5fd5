/*
 * Delayed task that sends the whisper as a signal message. Both the content and the sender info
 * are built from the handler's stored message and user.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.WhisperContent

class WhisperSendRunnable(private val handler: WhisperResultHandler) : Runnable {

    override fun run() {
        handler.sender.fragment.mLiveManager.sendSignalMessage(
            WhisperContent(handler.msg, handler.userinfo),
            LiveUserInfo(handler.userinfo)
        )
    }
}
