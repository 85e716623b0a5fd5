/*
 * Keeps the host's ten dating-game seats in step with multiHostStatusList and with live RTC and IM
 * events. The seat state lives in the adapter's data list: updateMultiHost overwrites it seat by
 * seat, while volume, join and mute events and emoji messages change single seats and redraw only
 * those. The query methods read the same list, and each one that checks g returns false while no
 * adapter is set. onCreate hands the adapter the room and the click callback, and initView gives
 * it the board view before initData runs.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.rtc.AudioVolumeIndicationEvent
import fm.castbox.live.model.event.rtc.UserJoinEvent
import fm.castbox.live.model.event.rtc.UserMuteAudioEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.MultiHostStatus
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BaseBroadcasterMultiHostFragment
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostChangedAction
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostChangedEvent
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/**
 * The host's board of a dating-game room: ten seats (DatingGameUserView, the board's children)
 * that follow the room document's seat list, as BroadcasterMultiHostFragment's grid does.
 */
class BroadcasterDatingGameFragment : BaseBroadcasterMultiHostFragment() {

    /**
     * This is the backing field of mAdapter. The query methods test it for null so they return
     * false instead of throwing before injection.
     */
    @JvmField
    var g: BroadcasterDatingGameAdapter? = null

    @JvmField
    var n: GlideLoadCoverUtils? = null

    /**
     * Reading this while g is null throws NullPointerException through !!.
     */
    var mAdapter: BroadcasterDatingGameAdapter
        get() = g!!
        set(value) {
            g = value
        }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_broadcaster_dating_game

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set in onCreate, ahead of the view, so the adapter already holds them when
        // initView runs.
        mAdapter.mRoom = room
        mAdapter.mClickItemCallback = clickItemCallback
    }

    override fun initView(view: View) {
        // initData runs only after the adapter has the board view.
        mAdapter.datingGameView = view.findViewById<ViewGroup>(R.id.dating_game_view)
        mAdapter.initData()
    }

    override fun isHasEmptyPosition(): Boolean {
        if (g == null) return false
        // A seat counts as free only when it is neither locked nor occupied.
        return mAdapter.data.firstOrNull { !it.isLocked && it.userInfo == null } != null
    }

    override fun isCanInvite(user: UserInfo): Boolean {
        if (g == null) return false
        // A user who is already seated cannot be invited again. Otherwise the answer is whether
        // any seat is free.
        if (mAdapter.data.firstOrNull { it.userInfo?.uid == user.uid } == null) {
            return isHasEmptyPosition()
        }
        return false
    }

    override fun isInCallList(user: UserInfo): Boolean {
        if (g == null) return false
        return mAdapter.data.firstOrNull { it.userInfo?.uid == user.uid } != null
    }

    /** His own seat, else the requested one when free, else the first free seat; -1 if none. */
    override fun findFirstEmptyPositionIfNeed(uid: Int, position: Int): Int {
        if (uid <= 0) return -1
        val data = mAdapter.data
        val own = data.indexOfFirst { it.userInfo?.uid == uid }
        if (own >= 0) return own
        // An out-of-range position falls back to 0. Example: the user is not seated, position 4 is
        // taken and seat 2 is the first free seat, so the result is 2. With position 12 the method
        // tries seat 0 first.
        val p = if (position >= 0 && position < data.size) position else 0
        // isNotEmpty guards data[p], because p is 0 when the list is empty.
        if (data.isNotEmpty() && data[p].userInfo == null && !data[p].isLocked) return p
        // Returns -1 when every seat is locked or taken.
        return data.indexOfFirst { !it.isLocked && it.userInfo == null }
    }

    override fun updateMultiHost() {
        val data = mAdapter.data
        for (i in multiHostStatusList.withIndex()) {
            // Status entries past the adapter's seats are ignored rather than added, unlike the
            // listener grid, which resizes its list.
            if (i.index >= data.size) break
            val seat = data[i.index]
            when (i.value) {
                MultiHostStatus.EMPTY.value -> {
                    seat.isLocked = false
                    // isMuted is cleared only for empty seats. A locked seat keeps its last mute
                    // flag.
                    seat.isMuted = false
                    seat.userInfo = null
                    seat.callContent = null
                }
                MultiHostStatus.LOCK.value -> {
                    seat.isLocked = true
                    seat.userInfo = null
                    seat.callContent = null
                }
                else -> {
                    seat.isLocked = false
                    // An uncached user gets a LiveUserInfo built from the uid and an empty string.
                    seat.userInfo = userInfoMap[i.value] ?: LiveUserInfo(i.value, "")
                    // Occupied seats get content built with 2 and no seat position, unlike the
                    // listener grid, which passes the index.
                    seat.callContent = CallContent(2, room.id)
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun handleRTCEventData(event: RTCEvent): Boolean {
        val data = mAdapter.data
        // The room owner's own volume reports are skipped, so only other users' speaking state is
        // tracked.
        if (event is AudioVolumeIndicationEvent && room.userInfo.uid != event.uid) {
            val index = data.indexOfFirst { it.userInfo?.uid == event.uid }
            if (index != -1 && data[index].isSpeaking != event.speaking) {
                data[index].isSpeaking = event.speaking
                mAdapter.notifyItemChanged(index)
            }
        }
        // A positive uid that joins the voice channel without holding any seat is passed to
        // handleMultiHostChanged as an OnLine change.
        if (event is UserJoinEvent && event.uid > 0 && data.none { it.userInfo?.uid == event.uid }) {
            handleMultiHostChanged(MultiHostChangedEvent(LiveUserInfo(event.uid), CallContent(2, room.id), MultiHostChangedAction.OnLine))
        }
        if (event is UserMuteAudioEvent) {
            val index = data.indexOfFirst { it.userInfo?.uid == event.uid }
            // A seat is redrawn only when its mute flag actually changes.
            if (index != -1 && data[index].isMuted != event.muted) {
                data[index].isMuted = event.muted
                mAdapter.notifyItemChanged(index)
            }
        }
        return false
    }

    override fun handleIMEventData(event: IMEvent): Boolean {
        // Only emoji messages from a known sender matter. Everything else returns false at once.
        val content = (event as? MessageEvent<*>)?.content as? EmojiContent ?: return false
        val sender = event.userInfo ?: return false
        val index = mAdapter.data.indexOfFirst { it.userInfo?.uid == sender.uid }
        // Unlike the listener grid, the emoji is handed to the adapter for one seat, instead of
        // being stored on the item with a full redraw.
        if (index != -1) mAdapter.showItemEmoji(index, content)
        return false
    }

    override fun isCallInUser(uid: Int): Boolean {
        if (uid <= 0 || g == null) return false
        // This checks the adapter's seats, not the status list, so a user counts only while a seat
        // holds him.
        return mAdapter.data.firstOrNull { it.userInfo?.uid == uid } != null
    }
}
