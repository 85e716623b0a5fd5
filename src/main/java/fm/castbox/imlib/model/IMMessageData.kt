/*
 * Pairs an RTM message with its peer id; toString shows only the message text.
 */
package fm.castbox.imlib.model

import io.agora.rtm.RtmMessage

class IMMessageData(val peerId: String, val msg: RtmMessage) {
    override fun toString(): String {
        return "IMMessageData(peerId='$peerId', msg=${msg.text})"
    }
}
