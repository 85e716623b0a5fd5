/*
 * Shows the end-of-broadcast summary for the room passed in the fragment arguments under "room".
 * After the view is created, it paints the room background and fills in the host's photo, name and
 * shown uid. It then requests the room's current stats on an io thread and writes listeners,
 * stars, end date, duration and follower change on the main thread. About 600 ms later it may
 * offer the rating dialog, and both streams are tied to the fragment lifecycle. Close and back
 * finish the activity, and the three share buttons build a room link from a remote template and
 * pass it to the share dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.transition.Transition
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.room.RoomCurStats
import fm.castbox.live.model.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog
import live.stream.audio.voice.chat.cuddle.util.DateUtil
import live.stream.audio.voice.chat.cuddle.util.TimeFormatter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class BroadcasterClosedFragment : BackFragment(), View.OnClickListener {
    @Inject
    lateinit var appRater: AppRaterHelper
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var mStoreHelepr: StoreHelper
    /**
     * Set once in onViewCreated from the required "room" argument; because it is lateinit, any
     * read before that throws.
     */
    private lateinit var mRoom: Room
    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("RoomEntry", "BroadcasterClosedFragment uid:" + mRootStore.account.uid)
        // Throws if the arguments or the "room" parcelable are missing, and it must run before
        // updateRoomBg and initData, which both read mRoom.
        mRoom = arguments!!.getParcelable<Room>("room")!!
        updateRoomBg()
        view!!.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.share_twitter).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.share_instagram).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.share_facebook).setOnClickListener(this)
        initData()
    }

    private fun updateRoomBg() {
        // Requests the background at full screen size, and only a successful load replaces the
        // root view's background, through onResourceReady.
        GlideApp.with(this)
                .load(mRoom.backgroundUrl)
                .placeholder(R.drawable.bg_room)
                .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>(UiUtils.getScreenWidth(context), UiUtils.getScreenHeight(context)) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        view!!.findViewById<FrameLayout>(R.id.root_view).background = resource
                    }

                    // Nothing is undone when the request is cleared, so the last applied
                    // background stays on the root view.
                    override fun onLoadCleared(drawable: Drawable?) {}
                })
    }

    private fun initData() {
        val context: Context = context!!
        // A null portrait URL becomes an empty string, so loadCircleCover always gets a non-null
        // value along with the default avatar resource.
        val url: String = mRoom.userInfo.portraitUrl ?: ""
        glideLoadCoverUtils.loadCircleCover(context, url, R.drawable.ic_account_pic_default, view!!.findViewById<ImageView>(R.id.colse_b_iv_photo))
        view!!.findViewById<TextView>(R.id.close_b_tv_name).text = mRoom.userInfo.getName()
        val format: String = context.getString(R.string.live_uid)
        // The live_uid string is a format pattern into which showUid is inserted.
        view!!.findViewById<TextView>(R.id.close_b_tv_uid).text = String.format(format, mRoom.userInfo.showUid)
        // bindToLifecycle disposes the request with the fragment's lifecycle; the fetch runs on
        // io, results are applied on the main thread, and failures go to StatsErrorConsumer.
        mLiveDataManager.getRoomCurStats(mRoom.id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<RoomCurStats> {
                    view!!.findViewById<TextView>(R.id.close_b_tv_listeners).text = it.count.toString()
                    view!!.findViewById<TextView>(R.id.close_b_tv_stars).text = it.diamondCount.toString()
                    // The end time is the start plus the same length shown as the duration.
                    view!!.findViewById<TextView>(R.id.close_b_tv_date).text = DateUtil.formatDate(mRoom.begin + getTimeLength(it))
                    view!!.findViewById<TextView>(R.id.close_b_tv_duration).text = TimeFormatter.formatDuration(getTimeLength(it))
                    // A positive change gets an explicit plus sign, so 5 shows "+5"; zero shows
                    // "0", and negatives keep their own minus, such as "-2".
                    view!!.findViewById<TextView>(R.id.close_b_tv_fans).text = if (it.followerChangeCount > 0) "+" + it.followerChangeCount.toString() else it.followerChangeCount.toString()
                }, StatsErrorConsumer)
        // Called right after the stats request is started rather than when it completes, so the
        // rating timer runs independently of the stats result.
        showRater()
    }

    private fun showRater() {
        // 退出房间以后，会弹出评级窗口
        io.reactivex.Observable.timer(600, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    // The helper decides whether the dialog actually appears, and timer errors are
                    // only printed by RaterErrorConsumer.
                    appRater.showRaterDialogIfNeed(activity, live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper.UserType.ANCHOR)
                }, RaterErrorConsumer)
    }

    /**
     * Back finishes the host activity instead of popping the fragment, and returning true marks
     * the press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.d("onResume")
        // The theme is applied only while the fragment is marked visible to the user, and
        // darkTheme must be non-null here or this throws.
        if (userVisibleHint) {
            UiUtils.applyTheme(activity!!, mPreferencesManager.darkTheme!!)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.close -> {
                if (activity != null) {
                    activity!!.finish()
                }
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.share_twitter -> {
                if (activity == null) {
                    return
                }
                // A null remote room template falls back to the built-in link, and every {uid} is
                // replaced with the room id. The link is then embedded with the room tag in the
                // Twitter message.
                val text = mRootStore.getFirestoreSettings().share.android?.room
                val url = (if (text == null) "https://share.example/vlva/{uid}" else text).replace("{uid}", mRoom.id)
                LiveShareDialog.shareToTwitter(activity!!, "lv_room", mRoom.id, context!!.resources.getString(R.string.live_share_listener_twitter_msg, mRoom.tag, url))
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.share_instagram -> {
                if (activity == null) {
                    return
                }
                var text = this.mRootStore.getFirestoreSettings().share.android?.room
                if (text == null) {
                    text = "https://share.example/vlva/{uid}"
                }
                val replace = text.replace("{uid}", this.mRoom.id)
                // Instagram also receives the host portrait URL, with null turned into an empty
                // string.
                LiveShareDialog.shareToInstagram(activity!!, (if (mRoom.userInfo.portraitUrl == null) "" else this.mRoom.userInfo.portraitUrl)!!, "lv_room", this.mRoom.id, context!!.resources.getString(R.string.live_share_listener_msg, this.mRoom.tag, replace))
            }
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.share_facebook -> {
                if (activity == null) {
                    return
                }
                var text = this.mRootStore.getFirestoreSettings().share.android?.room
                if (text == null) {
                    text = "https://share.example/vlva/{uid}"
                }
                // Facebook gets the bare link with no message text.
                LiveShareDialog.shareToFb(activity!!, "lv_room", this.mRoom.id, text.replace("{uid}", this.mRoom.id))
            }
            else -> {
            }
        }
    }

    // 服务端未返回时长时，用开播时间推算
    private fun getTimeLength(it: RoomCurStats): Long {
        // For example, with timeLength 0 and begin five minutes ago, the result is about 300000
        // ms.
        return if (it.timeLength <= 0) {
            System.currentTimeMillis() - mRoom.begin
        } else it.timeLength
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_room_broadcaster_closed
    }
}
