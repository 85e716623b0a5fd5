package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostFragment
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/**
 * The listener's seat board of a dating-game room: the multi-host seat grid with the dating
 * game's ten seats (FirestoreLiveRoom.getMultiHostCount).
 */
class DatingGameHost : LiveMultiHostFragment() {
    lateinit var n: GlideLoadCoverUtils
    lateinit var o: SvgaHelper
    lateinit var p: DatingGameConfig
}
