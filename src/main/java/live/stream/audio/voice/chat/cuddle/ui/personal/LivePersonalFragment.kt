/*
 * Shows the signed-in user's profile page: avatar, name, following and follower counts, a badge
 * for new bag items, and a menu of entries that open other screens. Once the view exists, click
 * listeners and status-bar margins are set. Three store streams are then observed on the main
 * thread, and a user refresh is requested. Scrolling past a fixed height reveals a title bar
 * carrying the user's name. Clicks are dispatched by view id, and some entries also log analytics
 * events.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import fm.castbox.live.model.log.Logger

import fm.castbox.live.model.data.account.SocialData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_live_personal.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.chatroom.R as ChatroomR
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.textview.DpConverter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class LivePersonalFragment : BaseFragment(), View.OnClickListener {

    /**
     * These lateinit fields are filled by injectFragment, and reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mRootStore : RootStore
    @Inject
    lateinit var mStoreHelepr : StoreHelper
    @Inject
    lateinit var jumpRouter : SchemePathFilter
    @Inject
    lateinit var liveDataManager : LiveDataManager
    @Inject
    lateinit var mDataManager : DataManager
    @Inject
    lateinit var glideLoadCoverUtils : GlideLoadCoverUtils
    @Inject
    lateinit var adjustEventLogger : AdjustEventLogger
    @Inject
    lateinit var mFirestoreHelper : FirestoreHelper

    /**
     * Last vertical offset reported by the scroll listener, overwritten on each scroll event.
     */
    private var scrollY = 0

    override fun injectFragment(component : FragmentComponent?) {
        component?.inject(this) as Unit
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initStore()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so this preference is set to disabled
        // each time the page returns to the foreground.
        mStoreHelepr.preferences().setEnabled(false)
    }

    private fun initView() {
        personal_iv_photo.setOnClickListener(this)
        personal_ll_name.setOnClickListener(this)
        personal_rl_friends.setOnClickListener(this)
        personal_rl_fans.setOnClickListener(this)
        personal_rl_following.setOnClickListener(this)
        personal_ll_wallet.setOnClickListener(this)
        personal_ll_bag.setOnClickListener(this)
        personal_ll_level.setOnClickListener(this)
        personal_ll_setting.setOnClickListener(this)
        personal_ll_help.setOnClickListener(this)
        personal_ll_likeus.setOnClickListener(this)

        (personal_tv_title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = UiUtils.getStatusBarHeight()
        (personal_nsv.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = UiUtils.getStatusBarHeight()

        setScrollListener()
    }

    private fun setScrollListener() {

        personal_nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val statusHeight = DpConverter.dpToPx(context, 40f)
            personal_tv_title.visibility = if (scrollY > statusHeight) View.VISIBLE else View.GONE
            this.scrollY = scrollY
        })

    }

    private fun initStore() {

        lifecycleSubscribe(
            mRootStore.observeAccount().observeOn(AndroidSchedulers.mainThread()),
            { account ->
                if (account != null) {
                    Logger.logFormat("account %s", account.toString())
                    // Renders from the store's current account property rather than the emitted
                    // value. Null emissions are skipped, so the views keep whatever they last
                    // showed.
                    showAccountData(mRootStore.account)
                }
            },
            { err -> Logger.logFormat("err %s", err.message) }
        )

        // The bag badge is visible only while the Firestore user reports a new bag item. An error
        // just prints a stack trace and leaves the badge as it was.
        lifecycleSubscribe(
            mRootStore.observeFirestoreUser().observeOn(AndroidSchedulers.mainThread()),
            { userBeen ->
                personal_cv_bag_new.visibility = if (userBeen.bagIsNew()) View.VISIBLE else View.GONE
            },
            { throwable -> throwable.printStackTrace() })

        lifecycleSubscribe(
            mRootStore.observeSocialData().observeOn(AndroidSchedulers.mainThread()),
            { socialDataLive ->
                processSocialData(socialDataLive)
            },
            { throwable -> throwable.printStackTrace() }
        )

        // The refresh is requested only after all three subscriptions are in place.
        mFirestoreHelper.refreshUser()

    }

    private fun showAccountData(account: Account) {

        // context!! throws if the fragment is detached when an account arrives. A null user name
        // becomes an empty string in both the main name view and the scroll-revealed title.
        glideLoadCoverUtils.loadCircleCover(context!!, account.picUrl, R.drawable.ic_account_pic_default, personal_iv_photo, false, null)
        personal_tv_name.text = account.userName ?: ""
        personal_tv_title.text = account.userName ?: ""
    }

    private fun processSocialData(data: SocialData) {
        // Counts are shown as plain decimal text, so 1500 displays as "1500" with no abbreviation.
        personal_tv_following_num.text = "${data.followingCount}"
        personal_tv_fans_num.text = "${data.followersCount}"

    }

    // Click targets are matched against the chatroom module's ids
    override fun onClick(v : View?) {
        // A null view, or an id with no branch here, matches nothing and the click is ignored.
        when (v?.id) {
            ChatroomR.id.personal_iv_photo, ChatroomR.id.personal_ll_name -> AppRouter.openLivePersonalInfo(mRootStore.account.uid)
            ChatroomR.id.personal_rl_fans -> {
                // Passing false opens the fans list, while the following branch passes true. Both
                // log the current uid before navigating.
                screenLogger.logEvent("lv_profile", "fans_clk", "${mRootStore.account.uid}")
                AppRouter.openFollowList(false, mRootStore.account.uid)
            }
            ChatroomR.id.personal_rl_following -> {
                screenLogger.logEvent("lv_profile", "following_clk", "${mRootStore.account.uid}")
                AppRouter.openFollowList(true, mRootStore.account.uid)
            }
            // Wallet, bag and level each send an Adjust event right after starting navigation.
            ChatroomR.id.personal_ll_wallet -> {
                AppRouter.openWallet(null)
                adjustEventLogger.trackEvent("ADJUST_EVENT_TOKEN_WALLET")
            }
            ChatroomR.id.personal_ll_bag -> {
                // Bag and level open as H5 paths through the scheme router, with hide_title=1 in
                // the query and two empty extra arguments.
                jumpRouter.route("/h5/mobile/mybag?hide_title=1", "", "")
                adjustEventLogger.trackEvent("ADJUST_EVENT_TOKEN_BAG")
            }
            ChatroomR.id.personal_ll_level -> {
                jumpRouter.route("/h5/mylevel?hide_title=1", "", "")
                adjustEventLogger.trackEvent("ADJUST_EVENT_TOKEN_LEVEL")
            }
            ChatroomR.id.personal_ll_setting -> AppRouter.openSettings()
            ChatroomR.id.personal_ll_help -> AppRouter.openHelp(activity)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_personal
    }

}
