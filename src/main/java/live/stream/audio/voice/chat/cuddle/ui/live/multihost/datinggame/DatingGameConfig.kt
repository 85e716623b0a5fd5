/*
 * Holds the collaborators and shared state for the listener's dating-game board, and carries a
 * seat tap through to its outcome. The board sets room, items, userSession, gameService and
 * onItemChanged. onItemClick reads room, items and userSession to choose between opening the user
 * card, requesting the seat and offering the invite dialog. A seat request goes through the
 * activity's permission check with a CallStartListener built from this config. confirmCall puts
 * paid calls behind a dialog and payCallIn, and placeCall sends the signal.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import android.content.Context
import androidx.fragment.app.FragmentActivity
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.content.network.CallContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.AppEventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostItem
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.showInviteFriendsDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * What the listener's dating-game board works with, as the DI builds it for DatingGameHost; the
 * board hands in its room, seats, account store and SVGA helper. A tap on a seat opens its user's
 * card, asks for a free seat (CallStartListener, after the microphone is granted and the call-in
 * fee is paid) or offers to invite friends.
 */
class DatingGameConfig(
    val context: Context,
    val mediaStore: MultimediaStore,
    val imageLoader: GlideLoadCoverUtils,
    val clickUtil: SingleClickUtil,
    val liveManager: LiveManager,
    val adjustEventLogger: AdjustEventLogger,
    val jumpRouter: SchemePathFilter,
    val appEventLogger: AppEventLogger,
    val liveDataManager: LiveDataManager,
) {
    var room: Room = Room()
    /**
     * Starts as ten blank seats until the board replaces the list. onItemClick reads it to see
     * whether the local user already has a seat.
     */
    var items: List<MultiHostItem> = List(10) { MultiHostItem() }
    /**
     * onItemClick throws if it runs before the board sets this.
     */
    lateinit var userSession: RootStore
    lateinit var gameService: SvgaHelper
    /** Draws one seat again; the board sets it. */
    var onItemChanged: (Int) -> Unit = {}

    val tracker: AppEventLogger
        get() = appEventLogger

    /** Sends the seat request to the host. */
    fun placeCall(content: CallContent) {
        adjustEventLogger.logEvent("excneb")
        // The signal is sent with a LiveUserInfo made from the room owner's info.
        liveManager.sendSignalMessage(content, LiveUserInfo(room.userInfo))
    }

    /**
     * Only forwards to onItemChanged, which does nothing until the board replaces the default.
     */
    fun resetItem(position: Int) = onItemChanged(position)

    /** A newcomer's first call is free; otherwise the room's call-in fee is confirmed and paid first. */
    fun confirmCall(isNewerFirst: Boolean?, onConfirmed: () -> Unit) {
        // Example: for a newcomer's first call, or when callInFee is 0, the call goes ahead at
        // once. With callInFee 50, anyone else sees the fee dialog first. A null flag counts as
        // not new.
        if (isNewerFirst == true || room.callInFee <= 0) {
            onConfirmed()
            return
        }
        // The fee is formatted into the dialog text, and only the positive answer leads to
        // payCallIn.
        DialogFactory.Builder(context).content(String.format(context.getString(R.string.live_call_in_fee_dialog_content), room.callInFee))
            .positiveText(R.string.live_dialog_multi_host_invite_ok).negativeText(R.string.cancel)
            .onPositive(DialogConfirmListener { payCallIn(onConfirmed) }).onNegative(DismissOnlyListener).build().show()
    }

    private fun payCallIn(onPaid: () -> Unit) {
        // The fee is spent on the io scheduler with the current user's avatar and badge ids, which
        // are null when there is no current user info. The result is handled on the main thread.
        liveDataManager.callInFeeSpend(room.id, LiveConfig.currentUserInfo()?.avatarId, LiveConfig.currentUserInfo()?.badgeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code) {
                    // Only code 0 continues to the call. Code 205 opens the recharge dialog, and
                    // any other code shows the server message if there is one; in both cases no
                    // request is sent.
                    0 -> onPaid()
                    205 -> DialogFactory.Builder(context).title(R.string.live_gift_recharge_dialog_title)
                        .content(R.string.live_gift_recharge_dialog_content).positiveText(R.string.live_gift_recharge_dialog_ok)
                        .negativeText(R.string.cancel).onPositive(DismissAndReloadListener).onNegative(DismissDialogListener).build().show()
                    else -> if (!it.msg.isNullOrEmpty()) ToastUtil.showToast(it.msg)
                }
            }, ErrorLogger)
    }

    fun onItemClick(item: MultiHostItem, position: Int) {
        // Taps on a locked seat are ignored.
        if (item.isLocked) return
        val self = userSession.account.uid
        val user = item.liveUserInfo
        when {
            // Tapping someone else's seat opens his card. Tapping one's own seat matches no branch
            // and does nothing.
            user != null && user.uid != self ->
                LiveUserInfoDialog.newInstance(user.userInfo, room).show((context as FragmentActivity).supportFragmentManager, "user info")
            // An empty seat is requested only while the local user holds no seat. Here the context
            // must be a LiveActivity, or the cast throws ClassCastException.
            user == null && items.none { it.liveUserInfo?.uid == self } -> {
                val activity = context as LiveActivity
                activity.checkPermissions(CallStartListener(this, activity, false, position, false))
            }
            // A seated user who taps an empty seat is offered the invite-friends dialog instead.
            user == null -> showInviteFriendsDialog(context) { }
        }
    }
}
