/*
 * Keeps the broadcaster's list of voice-call requests and live calls in step with IM call signals,
 * RTC join/leave/status events and call items posted on the bus, and draws each row with controls
 * that match its call status. init must run before anything else: it stores the room, registers
 * the event handler with LiveManager and subscribes to the bus, and onDestroy undoes all three.
 * Row buttons lead to accept, reject and handup, which change the item's call status, update the
 * list, send the new status as a signal to that user and, for accept and hang-up, report the
 * change through LiveDataManager. On destroy the current list is stored in LiveConfig, and the
 * RtcStatusEvent branch reads it back to restore a user whose row is missing from mData.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.LeaveContent
import fm.castbox.live.model.event.rtc.RtcJoinEvent
import fm.castbox.live.model.event.rtc.RtcLeaveEvent
import fm.castbox.live.model.event.rtc.RtcStatusEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_live_im_voice_call.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.TimeFormatter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import timber.log.Timber

/**
 * All dependencies are field-injected, so they must be set before init runs, because init uses
 * mLiveManager and rxEventBus at once.
 */
class VoiceCallListAdapter @Inject constructor() : BaseQuickAdapter<CallListItem, BaseViewHolder>(R.layout.item_live_im_voice_call) {
  @Inject lateinit var mRootStore: RootStore
  @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
  @Inject lateinit var mLiveManager: LiveManager
  @Inject lateinit var mPreferencesManager: PreferencesManager
  @Inject lateinit var mClickUtil: SingleClickUtil
  @Inject lateinit var mLiveDataManager: LiveDataManager
  @Inject lateinit var rxEventBus: RxBus
  @Inject lateinit var mRemoteConfig: RemoteConfig
  /**
   * Set only in init; any handler or click that reads it before init throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mRoom: Room

  private var mEventBusDisposable: Disposable? = null

  /**
   * Holds the profile lookups started on RTC join, so onDestroy can cancel any that are still
   * pending before they add rows.
   */
  private val mProfileDisposables = CompositeDisposable()

  fun init(room: Room) {
    mRoom = room
    mLiveManager.register(eventHandler)

    // Items are handled on the main thread because both branches touch mData or the views; only
    // status 5 and status 4 are acted on, and any other status is ignored.
    mEventBusDisposable = rxEventBus.filteredObservable(CallListItem::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ message ->
        when (message.call.status) {
          5 -> {
            invite(message)
          }
          4 -> {
            mLiveManager.sendSignalMessage(message.call, message.user)
            // The report's result is discarded and its error callback is empty, so a failed report
            // is silently dropped; liveId must be non-null or this throws.
            mLiveDataManager.reportCallOut(message.user.uid, message.call.roomId, mRoom.liveId!!)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({ }, { })
          }
        }
      }, {
        it.printStackTrace()
      })
  }

  fun onDestroy() {
    mEventBusDisposable?.dispose()
    mProfileDisposables.clear()
    mLiveManager.unregister(eventHandler)
    // Stores the list under the same key that the RtcStatusEvent branch reads back.
    LiveConfig.set("rtc_broadcaster_call_list", mData)
  }

  override fun convert(holder: BaseViewHolder, item: CallListItem) {
    bindItem(holder, item)
  }

  /**
   * The click lambdas read holder.adapterPosition at click time, not at bind time, so they act on
   * the row's current index; the actions return early on -1, which is reported for a row that is
   * no longer in the adapter.
   */
  protected fun bindItem(holder: BaseViewHolder, item: CallListItem) {
    holder.itemView.run {
      glideLoadCoverUtils.loadCircleCover(context,
        item.user.portraitUrl ?: "", R.drawable.ic_account_pic_default, icon)

      name.text = item.user.name

      accept.setOnClickListener {
        if (!mClickUtil.isAllowed()) return@setOnClickListener
        accept(item, holder.adapterPosition)
      }
      reject.setOnClickListener {
        if (!mClickUtil.isAllowed()) return@setOnClickListener
        reject(item, holder.adapterPosition)
      }
      handUp.setOnClickListener {
        if (!mClickUtil.isAllowed()) return@setOnClickListener
        handup(item, holder.adapterPosition)
      }

      // Each status sets its own buttons; for example, accept sets 2 (hang-up shown), reject sets
      // 3 (a disabled reject shown) and handup sets 4 (a disabled hang-up shown).
      when (item.call.status) {
        1 -> {
          accept.visibility = View.VISIBLE
          reject.visibility = View.VISIBLE
          handUp.visibility = View.GONE

          accept.isEnabled = true
          reject.isEnabled = true
          handUp.isEnabled = true

          status.text = mContext.getString(R.string.live_voice_call_status_wait)
        }
        2 -> {
          accept.visibility = View.GONE
          reject.visibility = View.GONE
          handUp.visibility = View.VISIBLE

          handUp.isEnabled = true

          // Elapsed time is measured from item.time, which accept resets; for example, a call
          // accepted 90 s ago shows formatDurationLong(90000). It is recomputed only when the row
          // is bound again.
          status.text = mContext.resources.getString(R.string.live_voice_call_status_connected,
            TimeFormatter.formatDurationLong(System.currentTimeMillis() - item.time))
        }
        3 -> {
          accept.visibility = View.GONE
          reject.isEnabled = false
          reject.visibility = View.VISIBLE
          handUp.visibility = View.GONE
        }
        4 -> {
          accept.visibility = View.GONE
          reject.visibility = View.GONE

          handUp.isEnabled = false
          handUp.visibility = View.VISIBLE
        }
        5 -> {
          accept.visibility = View.GONE
          reject.visibility = View.GONE
          handUp.visibility = View.VISIBLE

          handUp.isEnabled = true

          status.text = mContext.getString(R.string.live_voice_call_status_wait)
        }
      }
    }
  }

  private val eventHandler = EventHandler(
    object : EventCallback {
      // Both callbacks always return true, whichever branch runs.
      override fun handleIMEvent(event: IMEvent): Boolean {
        Timber.d("handleIMEvent:$event")
        when (event) {
          is MessageEvent<*> -> {
            if (event.content is CallContent) {
              val content = event.content as CallContent
              when (content.status) {
                // An incoming request is ignored while LiveConfig is enabled, is answered with a
                // status-4 signal when the room's call switch is off, and otherwise refreshes the
                // sender's existing row or appends a new one, so this path keeps one row per uid.
                1 -> {
                  if (LiveConfig.isEnabled()) return true
                  if (!mRoom.callSwitch) {
                    // 不支持接受 通话
                    if (content.status != 4) {
                      // Replies with a copy of the request set to status 4, sent back to its
                      // sender.
                      mLiveManager.sendSignalMessage(content.copy(status = 4), content.sender!!)
                    }
                    return true
                  }
                  val item = mData.firstOrNull { event.sender?.uid == it.user.uid }
                  if (item != null) {
                    item.user = event.sender!!
                    item.call = content
                    item.time = System.currentTimeMillis()
                    notifyDataSetChanged()
                    return true
                  }
                  addData(CallListItem(event.sender!!, content, System.currentTimeMillis()))
                  notifyDataSetChanged()
                }
                // The other side ended the call, so its row is dropped and the call-out is
                // reported; a sender with no row is ignored.
                4 -> {
                  val item = mData.firstOrNull { event.sender?.uid == it.user.uid }
                  if (item != null) {
                    mData.remove(item)
                    notifyDataSetChanged()

                    mLiveDataManager.reportCallOut(item.user.uid, item.call.roomId, mRoom.liveId!!)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe({ }, { })
                  }
                }
                // Drops the row like status 4 does, but reports nothing.
                6 -> {
                  val item = mData.firstOrNull { event.sender?.uid == it.user.uid }
                  if (item != null) {
                    mData.remove(item)
                    notifyDataSetChanged()
                  }
                }
              }
            } else if (event.content is LeaveContent) {
              val content = event.content as LeaveContent

              // A leave event for the broadcaster's own account leaves the list unchanged.
              if (mRootStore.account.uid == content.user?.uid) {
                return true
              }
              val item = mData.firstOrNull { content.user?.uid == it.user.uid }
              if (item != null) {
                mData.remove(item)
                notifyDataSetChanged()
              }
            }
          }
        }
        return true
      }

      override fun handleRTCEvent(event: RTCEvent): Boolean {
        Timber.d("handleRTCEvent:$event")
        when (event) {
          is RtcJoinEvent -> {
            // A user who joins RTC with no row gets a connected row once their profile loads; an
            // existing row is moved to status 2 unless it is already there.
            if (LiveConfig.isEnabled()) return true
            val item = mData.firstOrNull { it.user.uid == event.uid }
            if (item != null) {
              if (item.call.status != 2) {
                item.call = item.call.copy(status = 2)
                notifyItemChanged(mData.indexOf(item))
              }
              return true
            }
            mProfileDisposables.add(mLiveDataManager.getUserProfile(event.uid, true)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                // The row is built without a time, so it uses CallListItem's default time value.
                addData(CallListItem(it.account.toLiveUserInfo(), CallContent(2, mRoom.id)))
              }, {
                it.printStackTrace()
              }))
          }
          is RtcLeaveEvent -> {
            val index = mData.indexOfFirst { it.user.uid == event.uid }
            if (index == -1) return true
            // The row is kept unless the leave event marks the user as removed.
            if (event.isRemoved) {
              mData.removeAt(index)
              notifyItemRemoved(index)
            }
          }
          is RtcStatusEvent -> {
            // Uids of zero or below are skipped; a user already in mData needs no action, and a
            // missing one is copied back from the list stored by onDestroy, if that list holds
            // them.
            if (event.uid <= 0) return true
            val index = mData.indexOfFirst { it.user.uid == event.uid }
            if (index == -1) {
              val list = LiveConfig.get<List<CallListItem>?>("rtc_broadcaster_call_list")

              if (list != null) {

                val item = list.firstOrNull { it.user.uid == event.uid }
                if (item != null) {
                  mData.add(item)
                  notifyDataSetChanged()
                }
                return true
              }
            }
          }
        }
        return true
      }
    })

  /**
   * Updates the invited user's row in place, or appends one, then sends the invite's call content
   * to that user.
   */
  private fun invite(it: CallListItem) {
    mData.firstOrNull { existing -> it.user.uid == existing.user.uid }.also { item ->
      if (item != null) {
        item.user = it.user
        item.call = it.call
        item.time = System.currentTimeMillis()
        notifyItemChanged(data.indexOf(item))
      } else {
        addData(CallListItem(it.user, it.call))
      }
    }
    mLiveManager.sendSignalMessage(it.call, it.user)
  }

  /**
   * Moves the call to status 2 and restarts its timer before sending the signal, so the row shows
   * "connected" at once; the call-in report's result is discarded.
   */
  private fun accept(it: CallListItem, position: Int) {
    if (position == -1) {
      return
    }

    if (!canAccept()) {
      ToastUtil.show(R.string.live_max_call_in_hint)
      return
    }
    it.call = it.call.copy(status = 2)

    it.time = System.currentTimeMillis()
    notifyItemChanged(position)
    mLiveManager.sendSignalMessage(it.call, it.user)
    mLiveDataManager.reportCallIn(it.user.uid, it.call.roomId, mRoom.liveId!!)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ }, { })
  }

  private fun canAccept(): Boolean {
    // For example, with max_call_in at 3 and three rows already at status 2, the count is not
    // below the limit and the hint toast is shown instead.
    val maxCallIn = mRemoteConfig.getLong("max_call_in")
    return data.count { it.call.status == 2 } < maxCallIn
  }

  fun reject(it: CallListItem, position: Int) {
    if (position == -1) {
      return
    }
    // remove(position) drops the row before the status-3 signal goes out, so the rejected item is
    // no longer in the list while it is being sent.
    it.call = it.call.copy(status = 3)
    it.time = System.currentTimeMillis()
    remove(position)
    mLiveManager.sendSignalMessage(it.call, it.user)
  }

  /**
   * Works like reject but with status 4, and it also reports the call-out.
   */
  fun handup(it: CallListItem, position: Int) {

    if (position == -1) {
      return
    }
    it.call = it.call.copy(status = 4)
    it.time = System.currentTimeMillis()
    remove(position)
    mLiveManager.sendSignalMessage(it.call, it.user)

    mLiveDataManager.reportCallOut(it.user.uid, it.call.roomId, mRoom.liveId!!)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ }, { })
  }

}
