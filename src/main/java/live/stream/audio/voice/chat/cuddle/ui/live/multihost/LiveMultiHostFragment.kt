/*
 * Keeps a listener's seat grid in step with the room. updateMultiHost rebuilds the adapter's seats
 * from mFirestoreMultiHost, and the IM and RTC handlers change single seats. The fragment and the
 * adapter share the MultiHostItem list in adapter.data: the fragment writes to it and then
 * notifies the adapter to redraw. initView gives the adapter the room and both callbacks, then
 * shows it in a five-column grid. A call signal for this room acts on the seat that holds the
 * local user: an accept moves a pending seat to speaking, status 3 or 4 hands the call back to the
 * adapter, and 4 also drops the voice.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import fm.castbox.live.model.event.rtc.AudioVolumeIndicationEvent
import fm.castbox.live.model.event.rtc.UserMuteAudioEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.MultiHostStatus
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager

/**
 * The listener's seat grid of a multi-host room: the seats follow the room document's seat list;
 * an empty seat asks for the seat (LiveMultiHostAdapter.requestPosition), the host's answer to
 * the request comes as a call signal: accepted connects the voice, rejected or hung up frees it.
 */
open class LiveMultiHostFragment : BaseLiveMultiHostFragment() {

    /**
     * Set by injection. Because it is lateinit, any handler that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LiveMultiHostAdapter

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_multi_host

    override fun initView(view: View) {
        // The adapter keeps its own references to the room and both callbacks, so they are copied
        // in before the list is attached.
        adapter.mRoom = room
        adapter.mCallStatusCallback = mCallStatusCallback
        adapter.mClickItemCallback = mClickItemCallback
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Five columns, so a ten-seat list fills two rows.
            layoutManager = WrapGridLayoutManager(context, 5)
            adapter = this@LiveMultiHostFragment.adapter
        }
        // A paid seat is charged against the known balance (LiveMultiHostAdapter.costCallIn): the room loads it.
        mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe({ }, { })
    }

    /** Seats past the room's seat list are dropped and missing ones added; a seat holding the local user's pending request stays as it is. */
    override fun updateMultiHost() {
        // Seats are trimmed from the tail so the remaining indexes stay aligned with the room
        // list. For example, 8 seats against a list of 5 removes indexes 7, 6 and 5 in that order
        // and keeps 0 to 4 with their current state.
        while (adapter.data.size > mFirestoreMultiHost.size) adapter.data.removeAt(adapter.data.size - 1)
        // New seats start blank and are filled by the loop below.
        while (adapter.data.size < mFirestoreMultiHost.size) adapter.data.add(MultiHostItem())
        val me = mRootStore.account.uid
        for ((index, uid) in mFirestoreMultiHost.withIndex()) {
            val seat = adapter.data[index]
            when (uid) {
                MultiHostStatus.EMPTY.value -> {
                    seat.isLocked = false
                    // The seat is kept only while it holds this user with callStatus 1, meaning a
                    // request sent from here that the room list does not yet show. Any other
                    // occupant of an empty slot is cleared, and isMuted is reset only in this
                    // clearing branch.
                    if (seat.info?.uid != me || seat.callContent?.callStatus != 1) {
                        seat.info = null
                        seat.callContent = null
                        seat.isMuted = false
                    }
                }
                MultiHostStatus.LOCK.value -> {
                    seat.isLocked = true
                    seat.info = null
                    seat.callContent = null
                }
                else -> {
                    seat.isLocked = false
                    // An uncached user gets a LiveUserInfo built from the uid and an empty string,
                    // so the seat still shows as taken.
                    seat.info = mUserCacheMap[uid] ?: LiveUserInfo(uid, "")
                    // Every occupied seat gets content built with 2, the status that
                    // handleIMEventData treats as accepted, at its own index. This overwrites any
                    // pending content the seat held.
                    seat.callContent = CallContent(2, room.id, position = index)
                }
            }
        }
        // The local user seated elsewhere than he asked: the old request's seat is freed.
        if (mFirestoreMultiHost.contains(me)) {
            // Example: he asked for seat 3, which was kept above as pending, but the list puts him
            // at seat 6. Seat 3 still carries his uid, and this filter clears it because the list
            // at index 3 is not him.
            adapter.data.withIndex().filter { it.value.info?.uid == me && mFirestoreMultiHost[it.index] != me }.forEach {
                it.value.info = null
                it.value.callContent = null
            }
        }
        // The whole list is refreshed because any number of seats may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun handleIMEventData(event: IMEvent): Boolean {
        if (event !is MessageEvent<*>) return false
        val content = event.content
        if (content is EmojiContent) {
            // The emoji goes to the first seat whose user is the sender. A sender who holds no
            // seat is ignored.
            val seat = adapter.data.firstOrNull { it.info != null && it.info?.uid == event.userInfo?.uid }
            if (seat != null) {
                seat.emojiContent = content
                adapter.notifyDataSetChanged()
            }
        } else if (content is CallContent && content.roomId == room.id) {
            val me = mRootStore.account.uid
            // Only the seat that holds the local user reacts. When there is no such seat, the
            // method returns at once.
            val seat = adapter.data.firstOrNull { it.info?.uid == me } ?: return false
            when (content.status) {
                // The host accepted: the seat's user speaks.
                2 -> if (seat.callContent?.callStatus == 1) {
                    seat.callContent = content
                    adapter.accept(content)
                    mLiveManager.connectCall()
                    // The new call state and the current wall-clock time go to
                    // mCallStatusCallback. Nothing is reported when it is null.
                    mCallStatusCallback?.onCallStatusCallback(content, System.currentTimeMillis())
                    adapter.notifyDataSetChanged()
                }
                3 -> adapter.handUpCall(content)
                4 -> {
                    // Unlike status 3, status 4 also disconnects the local voice before the
                    // adapter handles the hang-up.
                    mLiveManager.disconnectVoice()
                    adapter.handUpCall(content)
                }
            }
        }
        return false
    }

    override fun handleRTCEventData(event: RTCEvent): Boolean {
        if (event is AudioVolumeIndicationEvent) {
            // Only the first seat matching the uid is touched, and only when the flag changes, so
            // repeated volume reports with the same state cause no redraw.
            adapter.data.withIndex().firstOrNull { it.value.info?.uid == event.uid }?.let {
                if (it.value.isSpeaking != event.speaking) {
                    it.value.isSpeaking = event.speaking
                    adapter.notifyItemChanged(it.index)
                }
            }
        } else if (event is UserMuteAudioEvent) {
            // Mute state follows the same change-only rule. updateMultiHost resets this flag when
            // the seat empties.
            adapter.data.withIndex().firstOrNull { it.value.info?.uid == event.uid }?.let {
                if (it.value.isMuted != event.muted) {
                    it.value.isMuted = event.muted
                    adapter.notifyItemChanged(it.index)
                }
            }
        }
        return false
    }

    override fun notifyMuteChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Non-positive uids never count. Otherwise membership is checked in the room's seat list, not
     * in the adapter's seats.
     */
    override fun isCallInUser(uid: Int): Boolean = uid > 0 && mFirestoreMultiHost.contains(uid)

    override fun destoryView() {
        adapter.onDestroy()
    }
}
