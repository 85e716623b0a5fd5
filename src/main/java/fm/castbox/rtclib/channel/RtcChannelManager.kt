/*
 * Keeps one process-wide record of the joined channel, shared by every RtcEngine receiver: join
 * and joinChatRoom store the request only when joinChannel returns 0, leave clears it, and
 * currentJoinInfo reads it. The synchronized calls share one lock, so their updates to this state
 * do not interleave.
 */
package fm.castbox.rtclib.channel

import android.util.Log

import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.event.rtc.base.RTCQuality
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.mc.JoinInfo

import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine

/**
 * Last successfully joined request; null when not joined.
 */
private var joinInfo: JoinInfo? = null

private var updateRoleTimestamp: Long? = null
private var joinRole = Constants.CLIENT_ROLE_AUDIENCE

@Synchronized
internal fun RtcEngine.join(request: JoinInfo) {
    // Without a signed-in user nothing is joined, and any recorded channel is forgotten without
    // calling leaveChannel.
    val userInfo = LiveConfig.userInfo ?: run {
        joinInfo = null
        return
    }
    // Leaves first and clears the record, so a failed join below never leaves the previous request
    // recorded.
    leaveChannel()
    joinInfo = null
    updateRole(request.isPublisher)

    enableWebSdkInteroperability(true)
    setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, 3)

    val channelKey = request.rtcInfo.token
    val channelName = request.room.id
    val info = "Castbox-Live"
    val uid = userInfo.uid
    val code = joinChannel(channelKey, channelName, info, uid)
    if (0 == code) {
        joinInfo = request
    }
}

@Synchronized
internal fun RtcEngine.joinChatRoom(request: JoinInfo) {
    val userInfo = LiveConfig.userInfo ?: run {
        Log.d("--------" , "userInfo=null")
        joinInfo = null
        return
    }

    val channelKey = request.rtcInfo.token
    val channelName = request.room.id
    val info = "Castbox-VideoChat"
    val uid = userInfo.uid
    val code = joinChannel(channelKey, channelName, info, uid)
    if (0 == code) {
        joinInfo = request
    }
    Log.d("--------" , "joinChatRoom  roomId=${channelName}")
}

@Synchronized
internal fun RtcEngine.updateRole(isPublisher: Boolean) {
    joinRole = if (isPublisher) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
    LiveConfig.userInfo?.role = isPublisher
    updateRoleTimestamp = System.currentTimeMillis()

    Logger.d("RTCEngine", "setRole $joinRole - $updateRoleTimestamp")

    setClientRole(joinRole)
}

@Synchronized
internal fun RtcEngine.leave() {
    // Calls leaveChannel only when a join was recorded, so repeated calls do nothing.
    if (null != joinInfo) {
        leaveChannel()
        joinInfo = null
    }
}

internal val RtcEngine.currentJoinInfo: JoinInfo?
    get() = joinInfo

/**
 * Any code other than the six listed maps to UNKNOWN.
 */
internal fun toRtcQuality(quality: Int): RTCQuality {
    return when (quality) {
        Constants.QUALITY_EXCELLENT -> RTCQuality.EXCELLENT
        Constants.QUALITY_GOOD -> RTCQuality.GOOD
        Constants.QUALITY_POOR -> RTCQuality.POOR
        Constants.QUALITY_BAD -> RTCQuality.BAD
        Constants.QUALITY_VBAD -> RTCQuality.VERY_BAD
        Constants.QUALITY_DOWN -> RTCQuality.DOWN
        else -> RTCQuality.UNKNOWN
    }
}
