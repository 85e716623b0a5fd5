/*
 * Keeps the host's seat list in step with the room's Firestore document and with caller events,
 * and leaves the drawing and seat choice to subclasses. On creation the seats take the default for
 * the room type, so the grid has seats before the document arrives. Each document update replaces
 * the list and pads it to the room type's count. loadUsers then fetches any seated profiles not
 * yet known and redraws. MultiHostChangedEvents from rxBus change a seat, write the whole list
 * back and redraw. The Firestore listener, the bus subscription and the live event handler are all
 * started in onViewCreated and ended in onDestroyView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.os.Bundle
import android.view.View
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom
import live.stream.audio.voice.chat.cuddle.data.firebase.MultiHostStatus
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.CallListItem
import live.stream.audio.voice.chat.cuddle.util.RxBus

/**
 * The host's seat grid. The seats are the room document's host_uids (a uid, EMPTY or LOCK each);
 * a caller who comes on line takes a seat and one who goes off line frees it, and the host writes
 * the new order back to the document.
 */
abstract class BaseBroadcasterMultiHostFragment : BaseMultiHostFragment() {

    /**
     * When this is null, there is no bus subscription and an OffLine change posts nothing, because
     * every use is a safe call.
     */
    @JvmField
    var rxBus: RxBus? = null

    val clickItemCallback: ClickItemCallback?
        get() = mClickItemCallback

    /**
     * One entry per seat: a positive value is a seated uid (loadUsers fetches those), and any
     * other value is a seat status.
     */
    protected var multiHostStatusList: MutableList<Int> = mutableListOf()
    /**
     * A cache of profiles by uid, filled by loadUsers and OnLine events; nothing here removes
     * entries.
     */
    protected val userInfoMap = mutableMapOf<Int, LiveUserInfo>()

    private var mMultiHostListener: ListenerRegistration? = null
    private var mBusDisposable: Disposable? = null

    /**
     * Kept in a field so the same instance that is added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val eventHandler = EventHandler(object : EventCallback {
        override fun onIMEvent(event: IMEvent): Boolean = handleIMEventData(event)
        override fun onRTCEvent(event: RTCEvent): Boolean = handleRTCEventData(event)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        multiHostStatusList = FirestoreLiveRoom.getDefaultMultiHost(room.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        updateMultiHost()
        // The callback can arrive after the fragment is detached, hence the isAdded check before
        // any state changes.
        mMultiHostListener = firestoreHelper.listenRoom(room.id) { firestoreRoom ->
            if (!isAdded) return@listenRoom
            // A missing document, or one without host data, falls back to the default seats for
            // the room type.
            multiHostStatusList = firestoreRoom?.hostDatas ?: FirestoreLiveRoom.getDefaultMultiHost(room.type)
            // Pads short lists: with a count of 8 and 6 stored seats, two EMPTY seats are added. A
            // longer list gives an empty range and is not trimmed.
            for (i in 0 until FirestoreLiveRoom.getMultiHostCount(room.type) - multiHostStatusList.size) {
                multiHostStatusList.add(MultiHostStatus.EMPTY.value)
            }
            loadUsers()
        }
        mBusDisposable = rxBus?.observe(MultiHostChangedEvent::class.java)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ handleMultiHostChanged(it) }, { it.printStackTrace() })
        mLiveManager.addEventHandler(eventHandler)
    }

    /** Seated uids whose names are not known yet are fetched before the seats are drawn again. */
    private fun loadUsers() {
        // With [101, EMPTY, 205] and 101 already cached, only [205] is fetched; with nothing
        // unknown, it redraws at once.
        val unknown = multiHostStatusList.filter { it > 0 && !userInfoMap.containsKey(it) }
        if (unknown.isEmpty()) {
            updateMultiHost()
            return
        }
        lifecycleSubscribe(mLiveDataManager.getAccountProfiles(unknown)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), { accounts ->
            accounts.forEach { userInfoMap[it.uid] = it.toLiveUserInfo() }
            updateMultiHost()
        }, {
            it.printStackTrace()
            // On failure it still redraws, and seats whose profiles are not cached are drawn
            // without them.
            updateMultiHost()
        })
    }

    /** OnLine seats the user (in his call's position when free), OffLine frees his seat and ends his call (the call list reports it). */
    fun handleMultiHostChanged(event: MultiHostChangedEvent) {
        val uid = event.user.uid
        when (event.action) {
            MultiHostChangedAction.OnLine -> {
                // A missing position counts as 0; the subclass can give back another seat or a
                // negative value.
                val position = findFirstEmptyPositionIfNeed(uid, event.content.position ?: 0)
                // A negative or out-of-range seat, or a user already in that seat, changes nothing
                // and writes nothing to Firestore.
                if (position < 0 || position >= multiHostStatusList.size || multiHostStatusList[position] == uid) return
                // The cache is replaced only when the event carries a name, so an event without a
                // name never overwrites a profile already fetched.
                if (event.user.name != null) userInfoMap[uid] = event.user
                multiHostStatusList[position] = uid
            }
            MultiHostChangedAction.OffLine -> {
                // Only the first seat holding this uid is freed.
                val position = multiHostStatusList.indexOf(uid)
                if (position < 0) return
                multiHostStatusList[position] = MultiHostStatus.EMPTY.value
                rxBus?.post(CallListItem(event.user, event.content))
            }
        }
        // toList() passes a snapshot, so later seat changes do not alter the list handed to the
        // write.
        firestoreHelper.updateMultiHostList(room.id, multiHostStatusList.toList())
        updateMultiHost()
    }

    fun hasEmptySeat(): Boolean = isHasEmptyPosition()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without these three steps, the document listener, the bus and live events would keep
        // reaching this fragment after its view is gone.
        mMultiHostListener?.remove()
        mBusDisposable?.dispose()
        mLiveManager.removeEventHandler(eventHandler)
    }

    abstract fun initView(view: View)
    abstract fun isHasEmptyPosition(): Boolean
    abstract fun isCanInvite(user: UserInfo): Boolean
    abstract fun isInCallList(user: UserInfo): Boolean
    /**
     * Must return a seat index or a negative value; handleMultiHostChanged ignores anything
     * outside the list.
     */
    abstract fun findFirstEmptyPositionIfNeed(uid: Int, position: Int): Int
    /**
     * Called after every change to multiHostStatusList or userInfoMap, and once before the first
     * document arrives.
     */
    abstract fun updateMultiHost()
    /**
     * The Boolean is returned as-is through eventHandler's EventCallback, as is the one from
     * handleIMEventData.
     */
    abstract fun handleRTCEventData(event: RTCEvent): Boolean
    abstract fun handleIMEventData(event: IMEvent): Boolean
    abstract fun isCallInUser(uid: Int): Boolean
}
