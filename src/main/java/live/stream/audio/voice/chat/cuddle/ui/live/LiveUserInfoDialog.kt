/*
 * Shows a room user's card from the "user", "room", "isHost" and "isEnable" arguments that
 * newInstance packs and onCreate unpacks. onViewCreated fills in the name, id and avatar at once.
 * It then picks the buttons from whether the card is the signed-in user's own and whether that
 * user owns the room. loadSocial fills in fans and follow state in the background. Follow goes
 * through follow(), mute and kick through act(), and gift and report hand over to other screens
 * and close the card. Each request runs on the io scheduler, answers on the main thread and is
 * bound to the dialog's lifecycle.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The mini profile of a user in a room, opened by a tap on an avatar, a seat or a message: name,
 * id and fans, with follow, gift and report; the room's owner can also mute and kick a user who
 * is not the host. isHost: the user shown is the room's host; isEnable: the actions can be used.
 */
class LiveUserInfoDialog : BaseRxDialogFragment() {

    lateinit var rootStore: CuddleStore
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    lateinit var eventLogger: EventLogger
    lateinit var dataManager: DataManager
    lateinit var liveDataManager: LiveDataManager
    lateinit var liveManager: LiveManager
    lateinit var clickUtil: SingleClickUtil
    lateinit var preferencesManager: PreferencesManager
    lateinit var altEventLogger: EventLogger
    lateinit var rxBus: RxBus
    lateinit var adjustEventLogger: AdjustEventLogger
    lateinit var firestoreHelper: FirestoreHelper
    lateinit var remoteConfig: RemoteConfig
    lateinit var svgaHelper: SvgaHelper

    lateinit var room: Room
    /** The user the card shows. */
    lateinit var roomUser: LiveUserInfo
    /** The room's host, whose follow button in the room follows this card's button. */
    val selfUser: UserInfo get() = room.userInfo
    val viewModel = ViewModel()
    val followPresenter = FollowPresenter()
    val notifyStore = NotifyStore()
    val socialCache = SocialCache()
    private var isHost = false
    private var isEnable = true

    /** The signed-in user's social data about the user shown, and the user's about the room's host. */
    class ViewModel {
        var selfAboutLookData: SocialData? = null
        var lookAboutRoomData: SocialData? = null
    }

    inner class FollowPresenter {
        /** The room hears that its host got a follower. */
        fun notifyFollowed() = liveManager.sendFollowMessage()
    }

    /** Whether the enable-notifications prompt after a follow was shown. */
    inner class NotifyStore {
        fun hasShownNotification(): Boolean? = preferencesManager.isUpdateNotificationState
        fun setShownNotification(shown: Boolean) {
            preferencesManager.isUpdateNotificationState = shown
        }
    }

    /** The social data cache of LiveDataManager. */
    inner class SocialCache {
        fun update(targetUid: Int?, uid: Int?, data: SocialData?) = liveDataManager.saveSocialDataToCache(targetUid, uid, data)
        fun find(targetUid: Int?, uid: Int?): SocialData? = liveDataManager.getSocialDataFromCache(targetUid, uid)
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_user_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Both parcelables are required: a missing "room" or "user" throws here. The dialog must
        // therefore be built through newInstance or with the same keys.
        room = args.getParcelable("room")!!
        roomUser = LiveUserInfo(args.getParcelable<UserInfo>("user")!!)
        isHost = args.getBoolean("isHost")
        // isEnable falls back to true when it is absent, so the follow button is usable by
        // default. isHost has no default given and reads false.
        isEnable = args.getBoolean("isEnable", true)
    }

    /**
     * This goes through requireView, so it throws before onViewCreated and after the view is
     * destroyed. The callbacks below that call it depend on bindToLifecycle ending their streams
     * first.
     */
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uid = roomUser.uid
        val me = rootStore.account.uid
        findViewById<TextView>(R.id.user_name).text = roomUser.name
        // The public showUid wins when it is set; 0 falls back to the uid. For example, showUid 0
        // with uid 123 shows 123.
        findViewById<TextView>(R.id.user_id).text = getString(R.string.live_userinfo_id, if (roomUser.showUid != 0) roomUser.showUid else uid)
        glideLoadCoverUtils.loadCircleCover(requireContext(), roomUser.portraitUrl, R.drawable.ic_account_pic_default,
                findViewById<ImageView>(R.id.user_avatar))
        // isSelf compares the card's user with the signed-in account, and isOwner compares the
        // room's owner with it. These two flags and isHost decide every button below.
        val isSelf = uid == me
        val isOwner = room.userInfo.uid == me
        findViewById<View>(R.id.follow_btn).visibility = if (isSelf) View.GONE else View.VISIBLE
        findViewById<View>(R.id.gift_btn).visibility = if (isSelf) View.GONE else View.VISIBLE
        findViewById<View>(R.id.report_btn).visibility = if (isSelf) View.GONE else View.VISIBLE
        // Mute and kick appear only for the room's owner looking at someone else who is not
        // flagged as host. The owner opening a listener's card sees both; a listener opening any
        // card sees neither.
        findViewById<View>(R.id.mute_btn).visibility = if (isOwner && !isSelf && !isHost) View.VISIBLE else View.GONE
        findViewById<View>(R.id.kick_btn).visibility = if (isOwner && !isSelf && !isHost) View.VISIBLE else View.GONE
        findViewById<View>(R.id.follow_btn).isEnabled = isEnable
        findViewById<View>(R.id.follow_btn).setOnClickListener { if (clickUtil.canClick()) follow() }
        findViewById<View>(R.id.gift_btn).setOnClickListener {
            // The gift dialog goes on the parent's fragment manager because this card dismisses
            // right after, and a fragment on the card's own child manager would be removed with
            // it.
            GiftDialogFragment.newInstance(room, roomUser.userInfo).show(parentFragmentManager, "gift")
            dismiss()
        }
        findViewById<View>(R.id.report_btn).setOnClickListener {
            AppRouter.openReport(uid.toString(), true)
            dismiss()
        }
        findViewById<View>(R.id.mute_btn).setOnClickListener { act(liveDataManager.muteUser(room.id, uid)) }
        findViewById<View>(R.id.kick_btn).setOnClickListener { act(liveDataManager.kickOutUser(room.id, uid)) }
        if (!isSelf) loadSocial()
    }

    private fun loadSocial() {
        val uid = roomUser.uid
        // This first request gets the signed-in user's relation to the shown user. It fills in the
        // fans count and the follow button's selected state and text. Errors are swallowed, so the
        // layout's defaults stay.
        liveDataManager.getSocialData(uid, rootStore.account.uid, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    viewModel.selfAboutLookData = it
                    findViewById<TextView>(R.id.fans_count).text = getString(R.string.live_userinfo_fans_count, it.followersCount)
                    findViewById<TextView>(R.id.follow_btn).isSelected = it.isFollowed
                    findViewById<TextView>(R.id.follow_btn).setText(
                            if (it.isFollowed) R.string.live_userinfo_following else R.string.live_userinfo_follow)
                }, { })
        // The shown user's relation to the room's host is fetched only when the card is not the
        // host's own. It is only stored in the view model.
        if (uid != room.userInfo.uid) {
            liveDataManager.getSocialData(room.userInfo.uid, uid, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({ viewModel.lookAboutRoomData = it }, { })
        }
    }

    /** Follows or unfollows the user shown; the button waits for the answer. Guests are sent to log in. */
    private fun follow() {
        // A true result means a guest was sent to log in, and the method ends before any request
        // is made.
        if (tryRequireLogin("live")) return
        // If loadSocial has not answered or has failed, a new SocialData is stored and used. The
        // choice of follow or unfollow then rests on its default isFollowed, and
        // FollowClickConsumer gets that same object.
        val data = viewModel.selfAboutLookData ?: SocialData().also { viewModel.selfAboutLookData = it }
        // The button stays unclickable until an answer comes, so a second tap cannot send a second
        // request. Both failure paths below turn it back on.
        findViewById<View>(R.id.follow_btn).isClickable = false
        val request = if (data.isFollowed) liveDataManager.unfollow(roomUser.uid)
        else liveDataManager.follow(roomUser.uid, null, "lv_rm_userinfo")
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .filter {
                    // A false answer counts as a failure: the button is re-enabled, a toast shows
                    // and the value is dropped, so FollowClickConsumer only ever receives true.
                    if (!it) {
                        findViewById<View>(R.id.follow_btn).isClickable = true
                        Toast.makeText(context, R.string.live_room_action_failed, Toast.LENGTH_SHORT).show()
                    }
                    it
                }
                .subscribe(FollowClickConsumer(data, this), {
                    findViewById<View>(R.id.follow_btn).isClickable = true
                    Toast.makeText(context, R.string.live_room_action_failed, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Mute and kick share this: one click-gated request whose Result decides between closing the
     * card and showing a toast.
     */
    private fun act(request: io.reactivex.Observable<live.stream.audio.voice.chat.cuddle.data.model.Result<Void>>) {
        if (!clickUtil.canClick()) return
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    // Code 0 is success. Any other code shows the server's msg, or the generic
                    // failure text when msg is null, and keeps the card open.
                    if (it.code == 0) dismiss()
                    else Toast.makeText(context, it.msg ?: getString(R.string.live_room_action_failed), Toast.LENGTH_SHORT).show()
                }, { Toast.makeText(context, R.string.live_room_action_failed, Toast.LENGTH_SHORT).show() })
    }

    companion object {
        /**
         * Packs the arguments under the keys onCreate reads. isHost defaults to false and isEnable
         * to true, which agrees with how onCreate reads absent values.
         */
        fun newInstance(userInfo: UserInfo, room: Room, isHost: Boolean = false, isEnable: Boolean = true): LiveUserInfoDialog {
            return LiveUserInfoDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("user", userInfo)
                    putParcelable("room", room)
                    putBoolean("isHost", isHost)
                    putBoolean("isEnable", isEnable)
                }
            }
        }
    }
}
