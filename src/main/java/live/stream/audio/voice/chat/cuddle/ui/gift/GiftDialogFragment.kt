/*
 * Shows a bottom-sheet dialog for sending gifts in a room, built from a Room and an optional
 * target user passed in fragment arguments. onCreate reads the arguments. onViewCreated then picks
 * a tab set (regular, post or video), adds one child fragment per tab to a view pager, restores
 * the last selected tab from preferences, and subscribes to the store and event bus to update the
 * recharge banner and global gift layout. Gift and consume-card callbacks set by the caller are
 * handed down to the child fragments, and the dismiss callback runs when the dialog closes.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ogaclejapan.smarttablayout.SmartTabLayout
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ConsumeCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftTab
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeCategorySource
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog
import live.stream.audio.voice.chat.cuddle.ui.main.FragmentViewPagerAdapter
import live.stream.audio.voice.chat.cuddle.ui.widget.viewpager.NoScrollViewPager
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.data.event.GlobalGiftEvent

class GiftDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Read once in onViewCreated and copied into each GiftListFragment and GiftBagFragment of the
     * regular tab set, so it must be assigned before the view is created; later assignments do not
     * reach tabs already built, and video tabs never receive it.
     */
    var sendGiftCallback : ((Int, String, String?) -> Unit)? = null
    /**
     * Not copied directly: the bag tab gets a lambda that reads this field when it is invoked, so
     * the field can still be set or replaced after the view exists.
     */
    var consumeCardCallback : ((ConsumeCardProduct) -> Unit)? = null

    @Inject
    lateinit var rxEventBus: RxBus

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mPreferencesManager : PreferencesManager

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    private lateinit var mAdapter: FragmentViewPagerAdapter
    private lateinit var mRoom: Room
    private var targetUser: UserInfo? = null
    /**
     * Stays 0 when the dialog comes from the first newInstance, because Bundle.getLong returns 0
     * for a missing key; only video tabs receive it, as from.
     */
    private var source = 0L

    private lateinit var mActivitiesProductList: List<ActivitiesProduct>

    var mOnDismissCallback: (() -> Unit)? = null
    /**
     * Null when the fragment has no arguments; every check uses != true or == true, so null
     * behaves like false.
     */
    private var isVideo: Boolean? = false

    companion object {
        /**
         * Stores no source or is_video, so onCreate reads them as 0 and false.
         */
        fun newInstance(roomInfo: Room, targetUser: UserInfo? = null): GiftDialogFragment {
            return GiftDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("room", roomInfo)
                args.putParcelable("targetUser", targetUser)
                arguments = args
            }
        }

        fun newInstance(roomInfo: Room, targetUser: UserInfo? = null, source: Long, isVideo: Boolean?): GiftDialogFragment {
            return GiftDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("room", roomInfo)
                args.putParcelable("targetUser", targetUser)
                args.putLong("source",source)
                // A null isVideo is stored as false.
                args.putBoolean("is_video",isVideo?:false)
                arguments = args
            }
        }
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(context!!, R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when no room argument was set, so the fragment has to be created through one of
        // the newInstance factories.
        mRoom = arguments?.getParcelable("room")!!
        targetUser = arguments?.getParcelable("targetUser")
        source = arguments?.getLong("source")!!
        isVideo = arguments?.getBoolean("is_video")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mList = mRootStore.activitiesProductList.getCurrActiveProduct()
        // Keeps only active products that have gifts and a non-empty tab name; these become extra
        // tabs added after the regular ones.
        mActivitiesProductList = mList.filter { it.giftList.isNotEmpty() && !it.giftTabName.isNullOrEmpty() }

        // 礼物人员
        if (targetUser == null){
            view.findViewById<LinearLayout>(R.id.user_layout).visibility = View.GONE
        }else{
            // The target user row shows only when AppUtil.isVivi() is false, the dialog is not for
            // video and showType does not contain "post"; the avatar and name are filled in even
            // when the row is hidden.
            if (!AppUtil.isVivi() && isVideo != true){
                view.findViewById<LinearLayout>(R.id.user_layout).visibility = View.VISIBLE
                if (mRoom.showType.contains("post")){
                    view.findViewById<LinearLayout>(R.id.user_layout).visibility = View.GONE
                }
            }else{
                view.findViewById<LinearLayout>(R.id.user_layout).visibility = View.GONE
            }
            glideLoadCoverUtils.loadCircleCover(context!!,targetUser?.portraitUrl,0,view.findViewById(R.id.user_icon))
            view.findViewById<TextView>(R.id.user_name).text = targetUser?.name
        }

        val onDismissHandler: () -> Unit = {
            dismiss()
        }
        view.findViewById<NoScrollViewPager>(R.id.viewpager).apply {
            layoutParams =
                view.findViewById<NoScrollViewPager>(R.id.viewpager).layoutParams.apply {
                    // Two quarter-widths of the screen minus 32dp, plus 72dp; for example, a
                    // 1080px screen at 3x density gives (1080 - 96) / 4 * 2 = 492, plus 216, for a
                    // 708px pager.
                    height = ((UiUtils.getScreenWidth(this@GiftDialogFragment.context) - UiUtils.dpToPx(32)) / 4f * 2).toInt() + UiUtils.dpToPx(72)
                }
        }

        mAdapter = FragmentViewPagerAdapter(childFragmentManager, view.findViewById<NoScrollViewPager>(R.id.viewpager))

        // Regular rooms use getTabsByType, while the isVivi or video case uses giftTabsVido, whose
        // tabs get source but no send callback.
        if (!AppUtil.isVivi() && isVideo != true){
            getTabsByType(mRoom.showType).forEach {
                // The default_bag_gifts tab always becomes a GiftBagFragment, even with an empty
                // giftList; any other tab is skipped unless it has both gifts and a key.
                if(it.key != "default_bag_gifts"){
                    if(it.giftList.isNotEmpty() && it.key.isNotEmpty()){
                        val vp = GiftListFragment().apply {
                            room = mRoom
                            target = targetUser
                            key = it.key
                            showHandler = onDismissHandler
                            sendGiftCallback = this@GiftDialogFragment.sendGiftCallback
                        }
                        mAdapter.addFragment(vp, it.name)
                    }
                }else {
                    val vp = GiftBagFragment().apply {
                        isVideo = this@GiftDialogFragment.isVideo
                        room = mRoom
                        target = targetUser
                        showHandler = onDismissHandler
                        sendGiftCallback = this@GiftDialogFragment.sendGiftCallback
                        consumeCardCallback = {this@GiftDialogFragment.consumeCardCallback?.invoke(it)}
                    }
                    mAdapter.addFragment(vp, it.name)
                }

            }
        }else{
            mRootStore.giftTabConfig.giftTabsVido.forEach {
                if(it.giftList.isNotEmpty() && it.key.isNotEmpty()){
                    val vp = GiftListFragment().apply {
                        isVideo = this@GiftDialogFragment.isVideo
                        room = mRoom
                        target = targetUser
                        key = it.key
                        showHandler = onDismissHandler
                        from = source
                    }
                    mAdapter.addFragment(vp, it.name)
                }
            }
        }
        // Activity tabs are appended last and only in the same non-video, non-post case, so their
        // positions always follow the regular tabs.
        if (!AppUtil.isVivi() && isVideo != true){
            if (!mRoom.showType.contains("post")){
                mActivitiesProductList.forEach {
                    val vp = ActivitiesGiftFragment().apply {
                        activeProduct = it
                        room = mRoom
                        target = targetUser
                        showHandler = onDismissHandler
                    }
                    mAdapter.addFragment(vp, it.giftTabName?:"")
                }
            }
        }
        // The adapter has to be fully filled before it is attached, because the pager and the tab
        // strip below read its page count at this point.
        view.findViewById<NoScrollViewPager>(R.id.viewpager).adapter = mAdapter

        // Restored before the listener is added, so this restore neither saves the index again nor
        // logs an event. The tab count differs between room types, so the stored index selects
        // whatever tab now sits at that position.
        view.findViewById<NoScrollViewPager>(R.id.viewpager).currentItem =
                mPreferencesManager.selectedGiftTabIndex!!

        view.findViewById<SmartTabLayout>(R.id.tabs)
                .setViewPager(view.findViewById<NoScrollViewPager>(R.id.viewpager))


        view.findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPreferencesManager.selectedGiftTabIndex = position
                // Only the first tab logs this click event, with the room's userInfo uid as the
                // value.
                if (position == 0){
                    mEventLogger.logEvent("lv_gift", "rm_bag_clk", mRoom.userInfo.uid.toString())
                }
            }
        })

        view.findViewById<ImageView>(R.id.gift_recharge_banner).setOnClickListener(this)

        // Triggers a balance refresh each time the view is created; subscribe() is called only to
        // start the action.
        mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager))
            .subscribe()

        mEventLogger.logEvent("lv_gift", "show", mRoom.id)

        // Bound to the lifecycle so updates stop with the fragment. The banner shows only when the
        // remote flag is on and the account has not recharged yet; without account info the banner
        // keeps its current visibility.
        mRootStore.observeItemStore()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.accountInfo == null) {
                    return@subscribe
                }
                val feature = mRemoteConfig.getBoolean("feature_first_rchg_rewards")
                view.findViewById<ImageView>(R.id.gift_recharge_banner).visibility = if (feature && it.accountInfo?.firstRecharged != true) View.VISIBLE else View.GONE
            }, SecondStackTraceLogger)

        //全局礼物
        rxEventBus.observe(GlobalGiftEvent::class.java)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Events are observed on the io scheduler and applied on the main thread; the
                    // null check skips the update when the inflated layout lacks the global gift
                    // view.
                    Log.d("GlobalGiftEvent", "filteredObservable" + it.isOpen)
                if (null != view.findViewById<LinearLayout>(R.id.global_gift_layout)) {
                    view.findViewById<LinearLayout>(R.id.global_gift_layout).visibility =
                        if (it.isOpen) View.VISIBLE else View.GONE
                }
            }, StackTraceLogger)

        view.findViewById<NoScrollViewPager>(R.id.viewpager).setScrollble(true)
        // Runs last, so for post or video rooms it hides the top area and user row whatever
        // visibility was chosen earlier.
        if (mRoom.showType.contains("post") || isVideo == true){
            view.findViewById<FrameLayout>(R.id.fl_top).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.user_layout).visibility = View.GONE
        }

    }

    /**
     * Clears the background of the container around root_view so only the sheet's own layout is
     * visible; the view exists by now because onViewCreated has already run.
     */
    override fun onStart() {
        super.onStart()
        (view!!.findViewById<LinearLayout>(R.id.root_view)
            .parent as? View)?.setBackgroundColor(
            resources.getColor(
                R.color.transparent
            )
        )
    }

    override fun onClick(view: View?) {
        // Drops clicks rejected by the shared single-click throttle, so quick repeated taps do not
        // open several dialogs.
        if (!mClickUtil.canClick()) {
            return
        }
        when (view?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.gift_recharge_banner -> {
                // Shown on the activity's fragment manager rather than as a child of this dialog,
                // tagged with the gift source.
                FirstRechargeDialog.newInstance(FirstRechargeCategorySource.GIFT)
                        .show(activity!!.supportFragmentManager, "first_recharge")
            }
        }
    }

    /**
     * Matches "post" exactly, unlike the contains("post") checks elsewhere, so a showType that
     * merely contains post still gets the regular tabs.
     */
    fun getTabsByType(type: String?): List<GiftTab> {
        return when (type) {
            "post" -> mRootStore.giftTabConfig.giftTabsPost
            else -> mRootStore.giftTabConfig.giftTabs
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the base class handles the dismissal.
        mOnDismissCallback?.invoke()
        super.onDismiss(dialog)
    }


    override fun layoutResId(): Int {
        return R.layout.fragment_bottom_live_gift
    }
}
