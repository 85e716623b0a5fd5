/*
 * Keeps a multi-host live room's seat list in sync with a Firestore room document, and gathers
 * profiles of seated users for subclasses to draw. When the view is created, a room listener
 * cleans up each changed seat list. It clears duplicate uids and pads the list with zeros up to
 * the room type's host count. It then looks up profiles into a cache and asks the subclass to
 * redraw through updateMultiHost. The listener and an IM/RTC event handler are added in
 * onViewCreated and removed in onDestroyView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost

@SuppressLint("CheckResult")
abstract class BaseLiveMultiHostFragment : BaseMultiHostFragment() {

    companion object {
        /**
         * Creates DatingGameHost when room.isDatingGame is set, otherwise LiveMultiHostFragment,
         * and passes the room under the "room" argument key.
         */
        fun newInstance(room: Room): BaseLiveMultiHostFragment {
            val fragment = if (room.isDatingGame) {
                DatingGameHost()
            } else {
                LiveMultiHostFragment()
            }
            val bundle = Bundle()
            bundle.putParcelable("room", room)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    private var mMultiHostListener: ListenerRegistration? = null
    var mCallStatusCallback: VoiceCallFragment.CallStatusCallback? = null

    /**
     * Seats by position: a value above zero is a seated uid, and zero marks a seat with no uid.
     * The list is replaced in onCreate and on each changed snapshot.
     */
    protected var mFirestoreMultiHost: MutableList<Int> = mutableListOf()
    /**
     * Profiles keyed by uid. Entries are added or overwritten after each lookup and are never
     * removed here.
     */
    protected val mUserCacheMap = mutableMapOf<Int, LiveUserInfo>()

    /**
     * Returns true when both are the same list object, or when they have equal size and equal
     * values at every position. Order counts, so [1,2] against [2,1] is false.
     */
    private fun isEqual(list: MutableList<Int>, otherList: MutableList<Int>): Boolean {
        if (list !== otherList) {
            if (list.size != otherList.size) return false
            if (list.asSequence().zip(otherList.asSequence()).map { it.first == it.second }
                    .contains(false)) return false
        }
        return true
    }

    /**
     * Keeps only the first occurrence of each positive uid. For [5,7,5,0], index 2 finds 5 in
     * [5,7] and is set to 0, giving [5,7,0,0].
     */
    private fun removeDuplicateUid() {
        // walk from the end and clear a uid that already sits at an earlier position
        for (index in mFirestoreMultiHost.size - 1 downTo 0) {
            val i = mFirestoreMultiHost[index]
            if (i > 0) {
                // dropLast(size - index) leaves only the entries before index.
                val lastList = mFirestoreMultiHost.dropLast(mFirestoreMultiHost.size - index)
                if (lastList.contains(i)) {
                    mFirestoreMultiHost[index] = 0
                }
            }
        }
    }

    /**
     * On the first load the subclass draws once before any profiles arrive. After the lookup,
     * updateMultiHost runs again with the cache filled.
     */
    private fun onMultiHostChange(isFirstLoad: Boolean) {
        if (isFirstLoad) updateMultiHost()

        // The uids are taken from the list as it is when this is called.
        lifecycleSubscribe(Observable.just(mFirestoreMultiHost.filter { it > 0 })
            .observeOn(Schedulers.io())
            .flatMap {
                // With no seated uid, the call to getAccountProfiles is skipped and an empty list
                // is emitted, so updateMultiHost still runs.
                if (it.isNotEmpty()) {
                    mLiveDataManager.getAccountProfiles(it)
                        .map { it.map { account -> account.toLiveUserInfo() } }
                } else {
                    Observable.just(mutableListOf<LiveUserInfo>())
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Observable.just(it) }
            .doOnNext { it.forEach { user -> mUserCacheMap[user.uid] = user } }
            .observeOn(AndroidSchedulers.mainThread()), {
            updateMultiHost()
        }, {
            it.printStackTrace()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the seats a per-room-type default before the first snapshot arrives.
        mFirestoreMultiHost = FirestoreLiveRoom.getDefaultMultiHost(room.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        /**
         * setup the real time listener for the room's host list
         */
        var isFirstLoad = true
        mMultiHostListener =
            firestoreHelper.listenRoom(room.id) { firestoreRoom ->
                if (!isAdded) return@listenRoom
                // A null snapshot leaves the list as it is, but the cleanup and onMultiHostChange
                // below still run.
                firestoreRoom?.let {
                    // After the first load, returns early when the host list is unchanged, so user
                    // lookups and redraws run only on a real change; order matters.
                    if (!isFirstLoad && isEqual(
                            mFirestoreMultiHost,
                            it.hostDatas
                                ?: FirestoreLiveRoom.getDefaultMultiHost(room.type)
                        )
                    ) return@listenRoom
                    mFirestoreMultiHost = it.hostDatas
                        ?: FirestoreLiveRoom.getDefaultMultiHost(room.type)
                }

                removeDuplicateUid()
                val hostCount = FirestoreLiveRoom.getMultiHostCount(room.type)
                // Pads with zeros until the list has hostCount entries. A list that is already
                // longer is left unchanged, since the range is then empty.
                for (i in 0 until (hostCount - mFirestoreMultiHost.size)) {
                    mFirestoreMultiHost.add(0)
                }
                onMultiHostChange(isFirstLoad)
                // Cleared after the first handled snapshot, so later snapshots that match the
                // current list are skipped.
                isFirstLoad = false
            }

        mLiveManager.addEventHandler(eventHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the registration stops listener callbacks after the view is gone.
        mMultiHostListener?.remove()
        mLiveManager.removeEventHandler(eventHandler)
        destoryView()
    }


    /**
     * Passes IM and RTC events to the subclass and returns its Boolean result to the handler.
     */
    private val eventHandler = EventHandler(object : EventCallback {
        override fun onIMEvent(event: IMEvent): Boolean {
            return handleIMEventData(event)
        }

        override fun onRTCEvent(event: RTCEvent): Boolean {
            return handleRTCEventData(event)
        }
    })

    abstract fun handleRTCEventData(event: RTCEvent): Boolean
    abstract fun handleIMEventData(event: IMEvent): Boolean
    abstract fun initView(view: View)
    abstract fun notifyMuteChanged()
    abstract fun updateMultiHost()
    abstract fun isCallInUser(uid: Int): Boolean
    /**
     * Hook run last in onDestroyView. By default it does nothing.
     */
    open fun destoryView() {}
}
