/*
 * Keeps a host's list of incoming and outgoing multi-host calls in step with signalling messages
 * and real-time audio events, and lets the host accept, reject or hang up each row. init must run
 * before anything else: it stores the room and fragment, registers the event handler with the live
 * manager and subscribes to call items posted on the bus, and onDestroy undoes both. IM call and
 * leave messages add, update or drop rows matched by user uid. RTC join, offline and kick events
 * drop rows and post a MultiHostChangedEvent. Row buttons rewrite the item's status, send it as a
 * signal message and, for accept and hang-up, report the call to the data manager.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.LeaveContent
import fm.castbox.live.model.event.rtc.UserJoinEvent
import fm.castbox.live.model.event.rtc.UserKickedEvent
import fm.castbox.live.model.event.rtc.UserOfflineEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.CallListItem
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.TimeFormatter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * Each row is a CallListItem whose content status picks which buttons and status text the row
 * shows; rows are matched to users by uid throughout.
 */
class MultiHostCallListAdapter @Inject constructor() :
    BaseQuickAdapter<CallListItem, BaseViewHolder>(R.layout.item_live_im_voice_call) {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mLiveManager: LiveManager
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var rxEventBus: RxBus
    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    /**
     * Set only in init; the handler and bus subscription that read it are registered after it is
     * set, so a lateinit access failure only happens if a row button is clicked before init.
     */
    private lateinit var mRoom: Room
    private lateinit var mMultiHostFragment: BaseBroadcasterMultiHostFragment
    /**
     * Null until the first init; onDestroy disposes it, and the next init replaces it.
     */
    private var mEventBusDisposable: Disposable? = null

    /**
     * One fixed handler instance, so removeEventHandler in onDestroy can remove exactly the object
     * init added. Every branch returns true, whether or not a row changed.
     */
    private val eventHandler = EventHandler(object : EventCallback {
        override fun handleIMEvent(event: IMEvent): Boolean {

            timber.log.Timber.d("handleIMEvent:$event")

            if (event is MessageEvent<*>) {
                val content = event.content
                if (content is CallContent) {
                    // 1: call request, 4: call ended, 6: invite rejected
                    when (content.status) {
                        1 -> {
                            // Matching by uid keeps at most one row per caller: a repeated request
                            // refreshes the existing row instead of adding a second.
                            val calledItem = mData.firstOrNull { (event.user?.uid == it.user.uid) }
                            if (calledItem != null) {
                                calledItem.user = event.user!!
                                calledItem.content = content
                                // Resetting time restarts the elapsed time later shown by convert
                                // once the row reaches status 2.
                                calledItem.time = System.currentTimeMillis()
                                notifyDataSetChanged()
                                return true
                            }

                            addData(CallListItem(event.user!!, content, System.currentTimeMillis()))
                            notifyDataSetChanged()
                            return true
                        }
                        // Removes the caller's row and reports the call as ended; the report's
                        // result and errors are ignored, and a null liveId is sent as an empty
                        // string.
                        4 -> {
                            val outItem = mData.firstOrNull { (event.user?.uid == it.user.uid) }
                            if (outItem != null) {
                                mData.remove(outItem)
                                notifyDataSetChanged()
                                mLiveDataManager.reportCallOut(
                                    outItem.user.uid,
                                    outItem.content.roomId,
                                    mRoom.liveId ?: ""
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ response ->
                                    }, {})
                            }

                            // Returns true even when no row matched the sender.
                            return true
                        }
                        // The row is dropped and the toast names the message sender; nothing is
                        // reported to the data manager in this case.
                        6 -> {
                            val item = mData.firstOrNull { it.user.uid == event.user?.uid }
                            if (item != null) {
                                mData.remove(item)
                                notifyDataSetChanged()

                                ToastUtil.show(
                                    ApplicationHolder.getAppContext()!!.getString(
                                        R.string.live_voice_call_multi_host_invite_reject,
                                        content.sender?.name
                                    )
                                )
                            }

                            return true
                        }
                    }
                } else if (content is LeaveContent) {
                    // A leave message about the host's own account is ignored, so only other
                    // users' rows are removed.
                    val uid: Int = mRootStore.getAccount().uid
                    if (content.user != null && uid == content.user!!.uid) {
                        return true
                    }

                    val hostOnLineItem =
                        mData.firstOrNull { (content.user?.uid == it.user.uid) }
                    if (hostOnLineItem != null) {
                        mData.remove(hostOnLineItem)
                        notifyDataSetChanged()
                    }
                    return true
                }
            }

            return true
        }

        // RTC events carry only a uid; uids of zero or below are skipped in all three branches.
        override fun handleRTCEvent(event: RTCEvent): Boolean {
            if (event is UserJoinEvent) {
                if (event.uid <= 0) {
                    return true
                }

                // A joining user without a row is still announced as online, with a fresh
                // CallContent of status 2 for this room. With a row, e.g. user 42 accepted
                // earlier, the row is removed and the event carries that row's own user and
                // content.
                val index = mData.indexOfFirst { it.user.uid == event.uid }
                if (index == -1) {
                    rxEventBus.post(
                        MultiHostChangedEvent(
                            LiveUserInfo(event.uid),
                            CallContent(2, mRoom.id),
                            MultiHostChangedAction.OnLine
                        )
                    )
                    return true
                }

                val item = mData[index]
                remove(index)

                rxEventBus.post(
                    MultiHostChangedEvent(
                        item.user,
                        item.content,
                        MultiHostChangedAction.OnLine
                    )
                )

                return true
            } else if (event is UserOfflineEvent) {
                if (event.uid <= 0) {
                    return true
                }

                // Offline is posted before the list is checked, so every positive uid produces an
                // OffLine event, with status 4, even if it had no row.
                rxEventBus.post(
                    MultiHostChangedEvent(
                        LiveUserInfo(event.uid),
                        CallContent(4, mRoom.id),
                        MultiHostChangedAction.OffLine
                    )
                )

                val index = mData.indexOfFirst { it.user.uid == event.uid }
                if (index == -1) {
                    return true
                }

                remove(index)

                return true
            } else if (event is UserKickedEvent) {
                if (event.uid <= 0) {
                    return true
                }

                // Unlike the offline branch, a kicked user produces an event only when a row
                // exists, and the event uses the stored user and content.
                val index = mData.indexOfFirst { it.user.uid == event.uid }
                if (index == -1) {
                    return true
                }

                val item = mData[index]
                remove(index)

                rxEventBus.post(
                    MultiHostChangedEvent(
                        item.user,
                        item.content,
                        MultiHostChangedAction.OffLine
                    )
                )
                return true
            }
            return true
        }
    })


    /**
     * Click listeners are set again on every bind because view holders are recycled; each click
     * reads adapterPosition at click time, which the action methods reject when it is -1.
     */
    override fun convert(holder: BaseViewHolder, item: CallListItem) {
        glideLoadCoverUtils.loadCircleCover(
            holder.itemView.context,
            item.user.portraitUrl ?: "",
            R.drawable.ic_account_pic_default,
            holder.itemView.findViewById(R.id.icon)
        )
        holder.itemView.findViewById<TextView>(R.id.name).text =
            item.user.name

        val accept = holder.itemView.findViewById<ImageView>(R.id.accept)
        val reject = holder.itemView.findViewById<ImageView>(R.id.reject)
        val hangup = holder.itemView.findViewById<ImageView>(R.id.handUp)
        val status = holder.itemView.findViewById<TextView>(R.id.status)
        // mClickUtil gates all three buttons, so a quick double tap does not send the same signal
        // twice.
        accept.setOnClickListener {
            if (!mClickUtil.isClickable()) {
                return@setOnClickListener
            }

            accept(item, holder.adapterPosition)
        }
        reject.setOnClickListener {
            if (!mClickUtil.isClickable()) {
                return@setOnClickListener
            }

            reject(item, holder.adapterPosition)
        }
        hangup.setOnClickListener {
            if (!mClickUtil.isClickable()) {
                return@setOnClickListener
            }

            handup(item, holder.adapterPosition)
        }

        // 1: request, 2: connected, 3: rejected, 4: hung up, 5: waiting
        when (item.content.status) {
            // Status 5 shows only the hang-up button, so the host can cancel an invite that has
            // not been answered.
            5 -> {
                accept.visibility = View.GONE
                reject.visibility = View.GONE
                hangup.visibility = View.VISIBLE
                hangup.isEnabled = true
                status.text =
                    mContext.getString(R.string.live_voice_call_status_wait)
            }
            1 -> {
                accept.visibility = View.VISIBLE
                reject.visibility = View.VISIBLE
                hangup.visibility = View.GONE
                accept.isEnabled = true
                reject.isEnabled = true
                hangup.isEnabled = true
                status.text =
                    mContext.getString(R.string.live_voice_call_status_wait)
            }
            // The connected time is computed once per bind from item.time: a row accepted 90 s ago
            // shows formatDurationLong(90000). It only changes when the row is bound again.
            2 -> {
                accept.visibility = View.GONE
                reject.visibility = View.GONE
                hangup.visibility = View.VISIBLE
                hangup.isEnabled = true
                status.text =
                    mContext.resources.getString(
                        R.string.live_voice_call_status_connected,
                        TimeFormatter.formatDurationLong(System.currentTimeMillis() - item.time)
                    )
            }
            // Status 3 leaves a disabled reject button visible; statuses not listed here leave the
            // views in whatever state the holder last had.
            3 -> {
                accept.visibility = View.GONE
                reject.isEnabled = false
                reject.visibility = View.VISIBLE
                hangup.visibility = View.GONE
            }
            4 -> {
                accept.visibility = View.GONE
                reject.visibility = View.GONE
                hangup.isEnabled = false
                hangup.visibility = View.VISIBLE
            }
        }
    }

    fun init(room: Room, fragment: BaseBroadcasterMultiHostFragment) {
        // The call list opened again: the last opening's handler and subscription go, so a call is reported once.
        onDestroy()
        mRoom = room
        mMultiHostFragment = fragment
        // Registered after mRoom is set, because the handler's branches read mRoom.
        mLiveManager.addEventHandler(eventHandler)

        // Only items with status 5 or 4 are acted on; other statuses posted on the bus are
        // ignored.
        mEventBusDisposable = rxEventBus.observe(CallListItem::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                when (item.content.status) {
                    5 -> {
                        invite(item)
                    }

                    4 -> {
                        // An ending posted on the bus is signalled and reported but does not touch
                        // the list; this path requires mRoom.liveId to be non-null.
                        mLiveManager.sendSignalMessage(item.content, item.user)
                        mLiveDataManager.reportCallOut(
                            item.user.uid,
                            item.content.roomId,
                            mRoom.liveId!!
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                            }, {})
                    }
                }
            }, {
                // In RxJava an error ends this subscription, so later bus items are missed until
                // init subscribes again.
                it.printStackTrace()
            })
    }

    /**
     * init also calls this, so it must tolerate running before any subscription exists; the safe
     * call on the disposable covers the first run.
     */
    fun onDestroy() {
        mEventBusDisposable?.dispose()
        mLiveManager.removeEventHandler(eventHandler)
    }

    /**
     * Updates a row with the same uid in place, or appends a new one; the signal message is sent
     * in both cases.
     */
    private fun invite(item: CallListItem) {
        val changedItem = mData.firstOrNull { item.user.uid == it.user.uid }

        if (changedItem != null) {
            changedItem.user = item.user
            changedItem.content = item.content
            changedItem.time = System.currentTimeMillis()
            // Only the changed row is redrawn, which keeps the other rows' bindings as they are.
            notifyItemChanged(data.indexOf(changedItem))
        } else {
            // The two-argument constructor does not pass a time, unlike the appends in the
            // handler.
            addData(CallListItem(item.user, item.content))
        }

        mLiveManager.sendSignalMessage(item.content, item.user)
    }

    private fun accept(item: CallListItem, position: Int) {
        // -1 is RecyclerView's NO_POSITION, seen when the holder is no longer bound to a row.
        if (position == -1) {
            return
        }

        // The fragment decides whether a seat is free; without one, nothing is sent and the row
        // stays at status 1.
        if (!mMultiHostFragment.hasEmptySeat()) {
            ToastUtil.show(R.string.live_voice_call_multi_host_no_empty)
            return
        }

        // copy replaces the content object rather than changing it, so the new status 2 reaches
        // the row and the signal together.
        item.content =
            item.content.copy(status = 2)
        // Starts the connected timer that convert shows for status 2.
        item.time = System.currentTimeMillis()
        notifyItemChanged(position)
        mLiveManager.sendSignalMessage(item.content, item.user)

        // Accepting is reported as a call-in and requires a non-null liveId; the response and
        // errors are ignored.
        mLiveDataManager.reportCallIn(
            item.user.uid,
            item.content.roomId,
            mRoom.liveId!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
            }, {})
    }

    private fun reject(item: CallListItem, position: Int) {
        if (position == -1) {
            return
        }

        item.content =
            item.content.copy(status = 3)
        item.time = System.currentTimeMillis()
        // The row is removed before the signal is sent, so status 3 is never drawn for a row
        // rejected here.
        remove(position)
        mLiveManager.sendSignalMessage(item.content, item.user)
    }

    private fun handup(item: CallListItem, position: Int) {
        if (position == -1) {
            return
        }

        item.content =
            item.content.copy(status = 4)
        item.time = System.currentTimeMillis()

        // The row is removed first, then the ending is signalled to the user and reported as a
        // call-out with the room's liveId.
        remove(position)

        mLiveManager.sendSignalMessage(item.content, item.user)

        mLiveDataManager.reportCallOut(
            item.user.uid,
            item.content.roomId,
            mRoom.liveId!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
            }, {})
    }
}
