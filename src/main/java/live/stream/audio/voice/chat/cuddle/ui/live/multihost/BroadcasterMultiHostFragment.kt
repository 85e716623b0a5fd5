/*
 * Keeps the broadcaster's seat grid for a multi-host live room in sync, using seat objects held by
 * an injected adapter and shown in a five-column grid. updateMultiHost rewrites every seat from
 * multiHostStatusList, where each entry is a status code or a user's uid. RTC events then patch
 * single seats for speaking, joining and mute changes, and IM emoji messages do the same, each
 * followed by a redraw. The query methods answer the base class's questions about free seats and
 * seat membership.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import fm.castbox.live.model.log.Logger
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.rtc.AudioVolumeIndicationEvent
import fm.castbox.live.model.event.rtc.UserJoinEvent as UserJoinedEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.event.rtc.UserMuteAudioEvent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_multi_host.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.MultiHostStatus
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.SpeakerTipsView
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager

class BroadcasterMultiHostFragment : BaseBroadcasterMultiHostFragment()  {

    @Inject
    lateinit var mAdapter: BroadcasterMultiHostAdapter

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mAdapter is read here, so injection must be done by the time super.onCreate returns; the
        // adapter gets its room and click callback before initView attaches it.
        mAdapter.mRoom = room
        mAdapter.mClickItemCallback = clickItemCallback
    }

    override fun initView(view: View) {
        recyclerView.layoutManager = WrapGridLayoutManager(context, 5)
        recyclerView.adapter = mAdapter
    }

    override fun isHasEmptyPosition(): Boolean {
        // These queries can arrive before injection, and answering false then reports no free seat
        // rather than failing on the uninitialized lateinit.
        if (!::mAdapter.isInitialized) return false
        // A seat counts as free only when it is unlocked and holds no user.
        return mAdapter.data.firstOrNull { !it.isLocked && it.userInfo == null} != null
    }

    override fun isCanInvite(user: UserInfo): Boolean {
        if (!::mAdapter.isInitialized) return false
        // A user who already holds a seat cannot be invited again; anyone else can be invited only
        // while a free seat exists.
        val u = mAdapter.data.firstOrNull { it.userInfo?.uid == user.uid }
        if (u == null) {
            return isHasEmptyPosition()
        }
        return false
    }

    override fun isInCallList(user: UserInfo): Boolean {
        if (!::mAdapter.isInitialized) return false
        return mAdapter.data.firstOrNull { it.userInfo?.uid == user.uid } != null
    }

    override fun findFirstEmptyPositionIfNeed(uid: Int, position: Int): Int {
        // Tries the seat the user already holds, then the requested position if it is in range and
        // free, then the first free seat. For example, with five seats, position 7 falls back to
        // 0. If seat 0 is taken, the result is the first free index, or -1 when none is free.
        if (uid <= 0) return -1
        val u = mAdapter.data.indexOfFirst { it.userInfo?.uid == uid }
        if (u >= 0) {
            return u
        }
        val p = if (position < mAdapter.data.size && position >= 0) position else 0
        val f = mAdapter.data[p]
        return if (f.userInfo == null && !f.isLocked) {
            p
        } else {
            mAdapter.data.indexOfFirst { !it.isLocked && it.userInfo == null }
        }
    }

    override fun updateMultiHost() {
        // Entry i describes seat i, and entries beyond the adapter's seat count are ignored; a
        // value other than EMPTY or LOCK is read as the seated user's uid.
        for (i in multiHostStatusList.withIndex()) {
            val intValue = i.value.toInt()

            if (i.index < mAdapter.data.size) {
                val seat = mAdapter.data[i.index]
                when {
                    intValue == MultiHostStatus.EMPTY.value -> {
                        seat.isLocked = false
                        // Only the EMPTY case clears isMuted, so a locked seat keeps its previous
                        // mute flag.
                        seat.isMuted = false
                        seat.userInfo = null
                        seat.callContent = null
                    }

                    intValue == MultiHostStatus.LOCK.value -> {
                        seat.isLocked = true
                        seat.userInfo = null
                        seat.callContent = null
                    }
                    else -> {
                        seat.isLocked = false
                        // Builds a LiveUserInfo from the uid alone when userInfoMap has no entry
                        // for that user yet.
                        seat.userInfo = userInfoMap[intValue] ?: LiveUserInfo(intValue, "")
                        seat.callContent = CallContent(2, room.id)
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun handleRTCEventData(event: RTCEvent): Boolean {
        if (event is AudioVolumeIndicationEvent) {
            // Volume events for the room owner's own uid are skipped, so only other users' seats
            // react.
            if (room.userInfo.uid != event.uid) {
                val uid = event.uid
                val indexOfFirst = mAdapter.data.indexOfFirst { it.userInfo?.uid == uid }
                if (indexOfFirst != -1) {
                    mAdapter.data[indexOfFirst].isSpeaking = event.speaking
                    // isSpeaking is stored on the seat even when no view holder is bound at that
                    // position, for example when the row is off screen.
                    val findViewByPosition = recyclerView?.findViewHolderForAdapterPosition(indexOfFirst)
                    if (findViewByPosition is BaseViewHolder) {
                        if (event.speaking) {
                            findViewByPosition.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility = View.VISIBLE
                            findViewByPosition.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).start()
                        } else {
                            findViewByPosition.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility = View.INVISIBLE
                            findViewByPosition.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).stop()
                        }
                    }
                }
            }
        }

        if (event is UserJoinedEvent) {
            // Joins with a uid of zero or below are consumed without any change.
            if (event.uid <= 0) return true
            val indexOfFirst = mAdapter.data.indexOfFirst { it.userInfo?.uid == event.uid }
            // An RTC user who has joined but holds no seat is passed to handleMultiHostChanged as
            // an OnLine change, which seats them.
            if (indexOfFirst == -1) {
                handleMultiHostChanged(MultiHostChangedEvent(LiveUserInfo(event.uid), CallContent(2, room.id), MultiHostChangedAction.OnLine))
            }
        }
        if (event is UserMuteAudioEvent) {
            mAdapter.data.firstOrNull { it.userInfo?.uid == event.uid }?.let {
                // The list is redrawn only when the mute state actually changes.
                if (it.isMuted != event.muted) {
                    it.isMuted = event.muted
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        return true
    }

    override fun handleIMEventData(event: IMEvent): Boolean {
        Logger.log("handleIMEvent:"+ event)
        if (event is MessageEvent<*>) {
            // Only emoji messages change the grid; other IM events are just logged.
            if (event.content is EmojiContent) {
                showItemSvga(event.content as? EmojiContent, event.userInfo)
            }
        }
        return true
    }
    private fun showItemSvga(content: EmojiContent?, userInfo: LiveUserInfo?) {
        if (content == null || userInfo == null) return
        // The emoji is attached to the sender's seat, and emoji from senders without a seat are
        // dropped.
        val indexOfFirst = mAdapter.data.firstOrNull { it.userInfo?.uid == userInfo.uid }
        if (indexOfFirst != null) {
            indexOfFirst.emojiContent = content
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun isCallInUser(uid: Int): Boolean {
        if (uid <= 0) return false
        return mAdapter.data.firstOrNull { it.userInfo?.uid == uid } != null
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_multi_host
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
