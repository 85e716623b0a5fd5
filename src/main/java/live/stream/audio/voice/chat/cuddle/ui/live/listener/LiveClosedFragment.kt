/*
 * Shows a listener the screen for a room whose broadcast has ended. It shows the host's portrait
 * and name over the room background, a follow button, and up to two recommended rooms. onCreate
 * reads the arguments before the view exists because initView and initData both use mRoom. Each
 * LiveDataManager stream runs on the IO scheduler, delivers on the main thread and is bound to the
 * lifecycle. mSocialDate is the state shared by the social-data load, the follow click handler and
 * follow(), which flips isFollowed after each successful request.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_room_closed.*
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.chatroom.R as ChatroomR
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class LiveClosedFragment : BackFragment(), View.OnClickListener {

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
    lateinit var mAdapter: LiveCloseAdapter
    @Inject
    lateinit var mStoreHelepr: StoreHelper

    private lateinit var mRoom: Room
    private lateinit var mEventSource: String
    /**
     * Set only when getSocialData emits; until then follow clicks are ignored by the isInitialized
     * check in onClickFollowImpl.
     */
    lateinit var mSocialDate: SocialData
    /**
     * Nullable, but it is only ever assigned from getBoolean, which gives false when the key is
     * absent.
     */
    private var isNormalClose: Boolean? = false

    override fun layoutResId(): Int = R.layout.fragment_live_room_closed

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the fragment is created without arguments or without a "room"
        // parcelable.
        mRoom = arguments!!.getParcelable("room")!!
        isNormalClose = arguments!!.getBoolean("isNormalClose")
        // A missing event_source becomes an empty string, so mEventSource is always initialized
        // after onCreate.
        mEventSource = arguments!!.getString("event_source") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setStatusBarColor(activity, 0)
        initView()
        initData()
    }

    private fun initView(){
        Logger.log("RoomEntry", "LiveClosedFragment uid:"+ mRootStore.account.uid +"  liveconfig.uid:"+ LiveConfig.getUserInfo()?.uid)
        // A normal close is always logged with "live_rm"; any other close passes on the caller's
        // source.
        val eventSource = if (isNormalClose == true) "live_rm" else mEventSource
        mEventLogger.logEvent("lv_rm_end_imp", eventSource, mRoom.id.toString())
        updateRoomBg()
        root_view.setOnClickListener(this)
        close.setOnClickListener(this)
        follow.setOnClickListener(this)
        photo.setOnClickListener(this)
        mAdapter.setSource("lv_rm_listener_end")
        recycler_view.layoutManager = WrapLinearLayoutManager(context)
        recycler_view.adapter = mAdapter
    }

    private fun updateRoomBg(){
        GlideApp.with(this)
            .load(mRoom.backgroundUrl)
            .placeholder(R.drawable.bg_room)
            .into(object : CustomTarget<Drawable>(UiUtils.getScreenWidth(context), UiUtils.getScreenHeight(context)) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    root_view.background = resource
                }
                // Left empty, so a cleared request leaves the last loaded drawable as root_view's
                // background.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun initData() {
        val portraitUrl = mRoom.userInfo.portraitUrl ?: ""
        glideLoadCoverUtils.loadCircleCover(context!!, portraitUrl, R.drawable.ic_account_pic_default, photo)

        name.text = mRoom.userInfo.name

        // Two blank Room entries fill the list before the request below returns; setNewData in the
        // recommendation callback replaces them.
        showDefaultData()
        // Errors are only printed, so the follow button keeps its layout state and follow clicks
        // stay ignored.
        mLiveDataManager.getSocialData(mRoom.userInfo.uid, mRootStore.account.uid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mSocialDate = it
                    showFollowBtn(mSocialDate.isFollowed)
                }, Throwable::printStackTrace)

        mLiveDataManager.getRecommendRooms()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data.isNotEmpty() }
                .map { it.data.subList(0, Math.min(2, it.data.size)) }
                .subscribe({
                    mAdapter.setNewData(it)
                    // Logs one entry impression per displayed room, using that room's id.
                    it.forEach { mEventLogger.logEvent("lv_rm_entry_imp", "lv_rm_listener_end", it.id) }
                }, Throwable::printStackTrace)
    }

    private fun showDefaultData() {
        val list = mutableListOf<Room>()
        list.add(Room())
        list.add(Room())
        mAdapter.setNewData(list)
    }

    override fun onResume() {
        super.onResume()
        // The status bar mode is only updated while the fragment is visible to the user;
        // darkTheme!! throws if the preference is null.
        if (userVisibleHint) {
            UiUtils.setStatusBarDarkMode(activity!!, mPreferencesManager.darkTheme!!)
        }
    }

    override fun onClick(v: View?) {
        // root_view is also routed here, but its id matches no branch, so taps on the background
        // do nothing.
        when (v?.id) {
            ChatroomR.id.close -> {
                close()
            }
            ChatroomR.id.follow -> {
                onClickFollowImpl()
            }
            ChatroomR.id.photo -> {
                openPersonalInfo()
            }
        }
    }

    private fun close() {
        mEventLogger.logEvent("lv_rm_listener", "close_clk", "")
        activity?.let {
            it.finish()
        }
    }

    private fun openPersonalInfo() {
        mEventLogger.logEvent("lv_rm_listener_end", "img_clk", "")
        AppRouter.openLivePersonalInfo(mRoom.userInfo.uid)
    }

    private fun onClickFollowImpl() {
        // Stops follow actions until the host's social data has loaded, because follow() reads
        // mSocialDate.isFollowed.
        if (!::mSocialDate.isInitialized) return
        mEventLogger.logEvent("lv_rm_listener_end", "follow_clk", "")
        // A user who is not really logged in is sent to login and no follow request is made.
        if (!mRootStore.account.isRealLogin) {
            AppRouter.openLogin("live")
        } else {
            // Unfollowing needs confirmation in a dialog; following goes straight to the request.
            if (mSocialDate.isFollowed) {
                val res = context!!.resources
                DialogFactory.Builder(context!!)
                        .title(R.string.live_userinfo_unfollow_title)
                        .content(Html.fromHtml(res.getString(R.string.live_userinfo_unfollow_content, mRoom.userInfo.name)))
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.live_userinfo_unfollow_btn)
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                            follow()
                        }
                        .build()
                        .show()
            } else {
                follow()
            }
        }
    }

    /**
     * The request is chosen from the current state, and the state is flipped only on success, so a
     * failed call leaves both the flag and the button unchanged.
     */
    private fun follow() {
        (if (mSocialDate.isFollowed)
            mLiveDataManager.unfollow(mRoom.userInfo.uid)
        else
            mLiveDataManager.follow(mRoom.userInfo.uid))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, isFollowed true sends unfollow; on success it becomes false and
                    // the button shows the follow style again.
                    mSocialDate.isFollowed = !mSocialDate.isFollowed
                    showFollowBtn(mSocialDate.isFollowed)
                }, Throwable::printStackTrace)
    }

    private fun showFollowBtn(isFollowed: Boolean) {
        follow.isSelected = isFollowed
        // While following, the button is disabled, so clicks on it do not reach onClick.
        follow.isEnabled = !isFollowed
        // Background and text colour are set only while a context is attached; the label below is
        // always set from the same flag.
        context?.let { context ->
            follow.background = context.getDrawable(if(isFollowed) R.drawable.live_btn_following else R.drawable.bg_live_btn_follow)
            follow.setTextColor(context.resources.getColor(if(isFollowed) R.color.btn_enable else R.color.white))
        }
        follow.text = getString(if (isFollowed) R.string.live_userinfo_following_upper else R.string.live_userinfo_follow_upper)
    }
}
