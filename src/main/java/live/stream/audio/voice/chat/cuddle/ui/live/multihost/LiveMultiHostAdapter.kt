/*
 * Runs the ten-seat strip of a multi-host live room. Each seat is a MultiHostItem that convert
 * draws as empty, waiting for a call, or taken, with portrait, avatar, mute and speaking marks.
 * Tapping a free seat while the local user holds none goes through login, permissions and an
 * optional call-in fee, then reaches startCallRequest. That method seats the user, saves and
 * signals the call, and starts one timeout timer. The timer is shared state: accept, reject,
 * handUpCall, inviteReject and onDestroy each dispose it. mRoom must be assigned before any click
 * or request, since most paths read its id, fee or owner info.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.CallWaitingView
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.SpeakerTipsView
import live.stream.audio.voice.chat.cuddle.ui.widget.CustomImageView
import live.stream.audio.voice.chat.cuddle.ui.widget.EmojiSvgaView
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

/**
 * The adapter is also its own item-click listener, so all seat taps come to onItemClick below.
 */
class LiveMultiHostAdapter @Inject constructor(private val context: Context) :
    BaseQuickAdapter<MultiHostItem, BaseViewHolder>(R.layout.item_live_multi_host),
    BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveManager: LiveManager

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    @Inject
    lateinit var mSvgaHelper: SvgaHelper

    @Inject
    lateinit var mEventLogger: EventLogger

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Lateinit: the click, request, fee and logging paths all read it, so reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mRoom: Room

    var mCallStatusCallback: VoiceCallFragment.CallStatusCallback? = null

    var mClickItemCallback: ClickItemCallback? = null

    /**
     * Holds the one pending call timeout. Each new request disposes the old one first, so at most
     * one timer is active.
     */
    private var mRequestTimer: Disposable? = null

    /**
     * Inset applied on every side of the portrait of a taken seat, computed once in init.
     */
    private var mIconMargin = 0

    init {

        // Seeds exactly ten seats. Seats are never removed: a seat is freed by nulling its info
        // and callContent, so positions stay fixed.
        repeat(10) {
            addData(MultiHostItem())
        }
        setOnItemClickListener(this)
        // One tenth of the screen width, divided by 4 and then by 2. For example, 1080 px gives
        // 108, then 27, then 13.5, which is truncated to 13.
        mIconMargin = ((UiUtils.getScreenWidth(context) / 10f) / 4 / 2).toInt()
    }


    /**
     * Holders are recycled, so every branch sets each view's visibility itself. A seat counts as
     * taken only when both info and callContent are non-null.
     */
    override fun convert(holder: BaseViewHolder, item: MultiHostItem) {
        if (item.info != null && item.callContent != null) {
            val info = item.info!!
            val callContent = item.callContent!!
            when (callContent.callStatus) {
                // pending call states show the empty seat with the waiting mark
                1, 6 -> {

                    holder.itemView.findViewById<ImageView>(R.id.user_icon).visibility = View.GONE
                    holder.itemView.findViewById<CustomImageView>(R.id.user_avatar).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.user_name).text = ""
                    holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility =
                        View.INVISIBLE

                    holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.VISIBLE
                    holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).visibility =
                        View.VISIBLE

                    holder.itemView.findViewById<ImageView>(R.id.mute).visibility = View.GONE

                    holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).startWaiting()
                }
                else -> {

                    holder.itemView.findViewById<ImageView>(R.id.user_icon).visibility = View.VISIBLE
                    holder.itemView.findViewById<CustomImageView>(R.id.user_avatar).visibility = View.GONE

                    holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.GONE
                    holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).visibility = View.GONE

                    // For the local user the mark follows the stored "rtc_is_mute" config flag;
                    // for others it follows the item's isMuted flag.
                    holder.itemView.findViewById<ImageView>(R.id.mute).visibility =
                        if (if (info.uid == mRootStore.account.uid) {
                                LiveConfig.get<Boolean>("rtc_is_mute") == true
                            } else {
                                item.isMuted
                            }) View.VISIBLE else View.GONE

                    holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).stopWaiting()

                    // Resets the margins on each bind, because a recycled view may come from any
                    // seat.
                    holder.itemView.findViewById<ImageView>(R.id.user_icon).run {
                        val lp = this.layoutParams as FrameLayout.LayoutParams
                        lp.setMargins(mIconMargin, mIconMargin, mIconMargin, mIconMargin)
                        this.layoutParams = lp
                    }

                    glideLoadCoverUtils.run {

                        loadCircleCover(holder.itemView.context, info.portraitUrl,
                            R.drawable.ic_account_pic_default,
                            holder.itemView.findViewById(R.id.user_icon))
                    }
                    holder.itemView.findViewById<TextView>(R.id.user_name).text = info.name
                    // The avatar shows only when the product is found and has a resource;
                    // return@run leaves it GONE, as set above.
                    mRootStore.products.getProduct(AvatarProduct::class.java, info.avatarId)
                        ?.run {
                            holder.itemView.findViewById<CustomImageView>(R.id.user_avatar).loadAvatar(resource ?: return@run,
                                mSvgaHelper.parser)
                            holder.itemView.findViewById<CustomImageView>(R.id.user_avatar).visibility = View.VISIBLE
                        }

                }
            }
            // Reads the mute visibility set just above, so a muted seat never shows the speaking
            // animation. Moving this before the when block would break that.
            if (item.isSpeaking && holder.itemView.findViewById<ImageView>(R.id.mute).visibility == View.GONE) {
                holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility = View.VISIBLE
                holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).startSpeaking()

            } else {
                holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility = View.INVISIBLE
                holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).stopSpeaking()
            }

            // Plays the emoji once, then clears it so that later rebinds, such as speaking
            // updates, do not replay it.
            item.emojiContent?.run {
                holder.itemView.findViewById<EmojiSvgaView>(R.id.user_emoji).showEmoji(emoji,
                    0, 0, mSvgaHelper.parser)
                item.emojiContent = null
            }
        } else {
            // An empty seat shows only the plus icon and stops both animations, since the recycled
            // view may still be running them.
            holder.itemView.findViewById<ImageView>(R.id.user_icon).visibility = View.GONE
            holder.itemView.findViewById<CustomImageView>(R.id.user_avatar).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.user_name).text = ""
            holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.VISIBLE
            holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).visibility = View.GONE

            holder.itemView.findViewById<ImageView>(R.id.mute).visibility = View.GONE
            holder.itemView.findViewById<CallWaitingView>(R.id.add_mark).stopWaiting()
            holder.itemView.findViewById<SpeakerTipsView>(R.id.speaker_tips).stopSpeaking()

        }

    }

    /**
     * Locked seats ignore taps. Otherwise the result depends on whether the tapped seat is taken
     * and whether the local user already holds a seat.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val multi = adapter.getItem(position) as MultiHostItem
        if (multi.isLocked)
            return
        // The seat held by the local user, or null when the user holds no seat.
        val self = data.firstOrNull { it?.info?.uid == mRootStore.account.uid }
        val isSelfItem = multi.info?.uid == mRootStore.account.uid
        // A call request starts only from a free seat while the user holds none; guests are sent
        // to login first.
        if (self == null && multi.info == null) {
            if (!mRootStore.account.isRealLogined) {
                AppRouter.openLogin("live")
                return
            }
            requestPosition(view.context, position)
        } else {
            // Tapping another user's seat opens their profile. Tapping a free seat while already
            // seated offers to invite friends and logs the yes or no answer.
            if (!isSelfItem) {
                if (multi.info != null) {
                    LiveUserInfoDialog.newInstance(multi.info!!.userInfo, mRoom)
                        .show((context as FragmentActivity).supportFragmentManager, "user info")
                } else {
                    showInviteFriendsDialog(context) {
                        if (it) {
                            mClickItemCallback?.onShare(multi)
                            mEventLogger.logEvent("plus_share", "yes", mRoom.id)
                        } else {
                            mEventLogger.logEvent("plus_share", "no", mRoom.id)
                        }
                    }
                }
            } else {
                // On their own seat the user can hang up (status 2) or cancel a pending request
                // (status 1). Both call reject with a copy whose first field is 4; other statuses
                // do nothing.
                multi.callContent?.run {
                    when (this.callStatus) {
                        2 ->
                            showHandupDialog(view.context) { reject(this.copy(4)) }
                        1 -> {
                            showCancelJoinDialog(view.context) { reject(this.copy(4)) }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. The context is cast to LiveActivity, so any other
     * context throws ClassCastException. The seat is taken only after permissions are granted and
     * the activity is not finishing.
     */
    fun requestPosition(context: Context, position: Int, isInvite: Boolean = false, isNewFirst: Boolean? = false) {
        if (position < 0 || position >= data.size) {
            return
        }
        (context as LiveActivity).checkPermissions {
            if (it && !(context as LiveActivity).isFinishing) {
                // The invite path seats the user at once and skips the fee check. The other path
                // goes through isCostCoin first.
                if (isInvite) {
                    data[position].run {
                        this.info = mRootStore.account.toLiveUserInfo()
                        // The request starts with status 1 and callId "0", and carries the seat's
                        // index in the list.
                        this.callContent = CallContent(1, mRoom.id, callId = 0.toString(), position = data.indexOf(this))
                        startCallRequest(this.callContent!!)
                        notifyItemChanged(position)
                    }
                } else {
                    isCostCoin(isNewFirst) {
                        data[position].run {
                            this.info = mRootStore.account.toLiveUserInfo()
                            this.callContent = CallContent(1, mRoom.id, callId = 0.toString(), position = data.indexOf(this))
                            startCallRequest(this.callContent!!)
                            notifyItemChanged(position)
                        }
                    }
                }

            }
        }
    }

    fun onDestroy() {
        mRequestTimer?.dispose()
    }

    /**
     * Leaves seats untouched. It only stops the timer, unmutes remote audio, disconnects voice and
     * reports status 0.
     */
    fun inviteReject(callContent: CallContent) {
        mRequestTimer?.dispose()
        mLiveManager.muteAllAudioStream(false)
        mLiveManager.disconnectVoice()
        mCallStatusCallback?.onCallStatusCallback(callContent, 0)
    }

    /**
     * Does nothing beyond stopping the timer unless the local user holds a seat. In that case it
     * reports status 0, shows a toast and frees that seat.
     */
    fun handUpCall(callContent: CallContent) {
        mRequestTimer?.dispose()
        val index = data.indexOfFirst { it.info?.uid == mRootStore.account.uid }
        if (index != -1) {
            mCallStatusCallback?.onCallStatusCallback(callContent, 0)
            ToastUtil.showToast(R.string.live_voice_call_multi_host_reject)
            data[index].info = null
            data[index].callContent = null
            notifyItemChanged(index)
        }
    }

    /**
     * Stops the timeout and signals the call. The seat stays filled.
     */
    fun accept(callContent: CallContent) {
        mRequestTimer?.dispose()
        mLiveManager.sendSignalMessage(callContent, LiveUserInfo(mRoom.userInfo))
    }

    /**
     * Used by the timeout and by the hang-up and cancel dialogs. It drops back to the audience in
     * the room's channel, signals, reports status 0, frees the local user's seat if any, then logs.
     */
    fun reject(callContent: CallContent) {
        mRequestTimer?.dispose()
        mLiveManager.disconnectVoice()
        mLiveManager.sendSignalMessage(callContent, LiveUserInfo(mRoom.userInfo))
        mCallStatusCallback?.onCallStatusCallback(callContent, 0)

        val index = data.indexOfFirst { it.info?.uid == mRootStore.account.uid }
        if (index != -1) {
            data[index].info = null
            data[index].callContent = null
            notifyItemChanged(index)
        }
        // Logged whether or not a seat was freed.
        mEventLogger.logEvent("lv_rm_listener", "call_multi", mRoom.id)

    }

    /**
     * Logs the event, saves the call and signals it, then arms the timeout. Callers set the seat's
     * info and callContent first.
     */
    private fun startCallRequest(callContent: CallContent) {
        adjustEventLogger.logEvent("excneb")
        // Saved under the key "<roomId>_callContent" as a LOCAL message whose two timestamps are
        // both the current time.
        LiveConfig.saveMessage("${mRoom.id}_callContent",
            MessageEvent(MessageDirectional.LOCAL, callContent,
                System.currentTimeMillis(),
                System.currentTimeMillis()))
        mLiveManager.sendSignalMessage(callContent, LiveUserInfo(mRoom.userInfo))

        // Dropping the previous timer first keeps an earlier request's timeout from rejecting this
        // one.
        mRequestTimer?.dispose()
        // cancel the request if it is still pending once its timeout has passed
        mRequestTimer = Observable.just(callContent.callId).delay(callContent.timeoutMillis, TimeUnit.MILLISECONDS)
            .filter { it == callContent.callId && callContent.callStatus == 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Timeout path: rejects with a copy whose first field is 4, then tells the user.
                reject(callContent.copy(4))
                ToastUtil.showToast(R.string.live_voice_call_multi_host_reject)
            }, { it.printStackTrace() })
    }

    /**
     * isNewerFist true skips the fee. Otherwise a fee of 0 or less proceeds at once, and a
     * positive fee asks for confirmation before charging. For example, callInFee 0 calls callback
     * directly.
     */
    private fun isCostCoin(isNewerFist: Boolean?, callback: () -> Unit) {
        if (isNewerFist!!) {
            callback()
        } else {

            if (mRoom.callInFee > 0) {
                showCostCallInDialog {
                    costCallIn(callback)
                }
            } else {
                callback()
            }
        }
    }

    private fun costCallIn(callback: () -> Unit) {
        // With no cached balance the method returns quietly: no dialog appears and callback never
        // runs.
        val balance = mRootStore.liveBalance().balance ?: return
        val coinCount = balance.coinBalance
        // Greater than or equal, so a balance equal to the fee is charged.
        // For example, fee 10 and balance 10 means the charge is attempted.
        if (coinCount >= mRoom.callInFee) {
            mLiveDataManager.callInFeeSpend(
                mRoom.id,
                LiveConfig.currentUserInfo()?.avatarId,
                LiveConfig.currentUserInfo()?.badgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Code 0 means the charge went through and the seat request goes ahead. Any
                    // other code, except 205, shows the server message when it is not empty.
                    when (it.code) {
                        0 -> {
                            callback()
                        }

                        // the server asks for a recharge
                        205 -> {
                            showRechargeDialog()
                        }
                        else -> {
                            if (!TextUtils.isEmpty(it.msg)) {
                                ToastUtil.showToast(it.msg)
                            }
                        }
                    }
                }, Consumer { e: Throwable -> e.printStackTrace() })
        } else {
            // A local balance below the fee shows the recharge dialog without calling the server.
            // For example, fee 10 and balance 9 lands here.
            showRechargeDialog()
        }
    }


    /**
     * Fills the fee into the dialog text. The callback runs only on the positive button; cancel
     * just dismisses.
     */
    private fun showCostCallInDialog(callback: () -> Unit) {
        if (context == null) return
        DialogFactory.Builder(context).content(String.format(
            context.getString(R.string.live_call_in_fee_dialog_content), mRoom.callInFee))
            .positiveText(R.string.live_dialog_multi_host_invite_ok)
            .negativeText(R.string.cancel).onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
                callback()
            }).onNegative(MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }).build().show()
    }

    /**
     * The positive button opens the coin wallet; cancel dismisses the dialog without further
     * action.
     */
    private fun showRechargeDialog() {
        if (context == null) return
        DialogFactory.Builder(context).title(R.string.live_gift_recharge_dialog_title)
            .content(R.string.live_gift_recharge_dialog_content).positiveText(R.string.live_gift_recharge_dialog_ok)
            .negativeText(R.string.cancel).onPositive(MaterialDialog.SingleButtonCallback { dialog, _ ->
                dialog.dismiss()
                AppRouter.openWalletCoins()
            }).onNegative(MaterialDialog.SingleButtonCallback { dialog, _ -> dialog.dismiss() }).build().show()
    }

}
