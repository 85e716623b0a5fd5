package live.stream.audio.voice.chat.cuddle.data.model

import fm.castbox.live.model.data.info.LiveUserInfo

/**
 * One part of the discover header; each field may be absent, and the page takes each from the
 * first summary that carries it.
 */
class RoomsSummary(
    val banner: List<BannerType>? = null,
    val topRoomUsers: List<LiveUserInfo>? = null,
    val topUsers: List<LiveUserInfo>? = null
)
