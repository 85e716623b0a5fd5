/*
 * Shows the live-room discover screen: a paged room list plus a header that holds a banner
 * carousel, a two-board leaderboard card and an empty-list placeholder. loadData has two modes. A
 * refresh merges the summary and the first room page into one stream, and its onNext branches on
 * the type of each emission. A load-more fetches the next page, using the adapter's current size
 * as the offset. Summary data flows into updateBanner and updateBoard, which look up views inside
 * mHeaderView and rebuild them. Global-layout and scroll callbacks drive impression reporting
 * until the view is destroyed.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kennyc.view.MultiStateView
import com.trello.rxlifecycle2.android.FragmentEvent
import fm.castbox.live.model.data.info.LiveUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_live_rooms.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.BannerType
import live.stream.audio.voice.chat.cuddle.data.model.LiveRoomList
import live.stream.audio.voice.chat.cuddle.data.model.RoomsSummary
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ErrorLogConsumer
import live.stream.audio.voice.chat.cuddle.ui.personal.DotGroup
import live.stream.audio.voice.chat.cuddle.ui.widget.LoadMoreFooterView
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.theme.ThemeAttrUtils
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class DiscoverFragment : BaseFragment(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {

    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mPreferencesManager: PreferencesManager

    @Inject
    lateinit var mAdapter: DiscoverAdapter
    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var schemePathFilter: SchemePathFilter

    /**
     * Inflated in onViewCreated before the first loadData call, so every later lookup in
     * updateBanner, updateBoard and the refresh handler finds it set. It is handed to the adapter
     * as the list header.
     */
    lateinit var mHeaderView: ViewGroup

    /**
     * The banner auto-advance subscription. It is disposed at the start of loadData and of
     * updateBanner, so rebuilding the banner never leaves two timers advancing the same ViewPager.
     */
    private var mLoopDisposable: Disposable? = null
    /**
     * Last scroll state reported by the banner ViewPager, where 0 means idle. The timer advances
     * only while this is 0, so it does not fight a user's drag.
     */
    private var mBannerScrollState = 0
    /**
     * Kept so the previous listener can be removed before updateBanner adds a new one. Without
     * this, each refresh would stack another dot-updating listener.
     */
    private var mBannerPageListener: ViewPager.OnPageChangeListener? = null

    override fun layoutResId(): Int = R.layout.fragment_live_rooms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.live_discover)
        toolbar.inflateMenu(R.menu.menu_live_room_list)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_search) {
                mEventLogger.logEvent("lv_srch_clk", "")
                AppRouter.openSearch()
            }
            return@setOnMenuItemClickListener true
        }
        // The message action uses its own action view, so its click goes through this listener
        // rather than through the toolbar's menu item listener.
        toolbar.menu.findItem(R.id.action_message).actionView.setOnClickListener(DiscoverMessageClick)

        // Top padding equal to the status bar height keeps the content below the status bar.
        root_view.setPadding(0, UiUtils.getStatusBarHeight(context), 0, 0)

        // Registers this fragment for both global-layout and scroll-changed callbacks;
        // onDestroyView undoes it with the same arguments.
        UiUtils.bindScrollListeners(swipeRefreshLayout, this, this)
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener { loadData() }
        // The first load is shown through multiStateView's loading state rather than the
        // pull-to-refresh spinner.
        swipeRefreshLayout.isRefreshing = false
        // The retry button on the error view returns to the loading state and runs a full refresh.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<TextView>(
            com.facebook.R.id.button
        )
            .setOnClickListener {
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                loadData()
            }
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)?.let {
            it.findViewById<ImageView>(R.id.empty_icon)
                .setImageResource(R.drawable.live_room_list_empty)
            it.findViewById<TextView>(R.id.empty_title).setText(R.string.live_room_list_trending_empty)
            it.findViewById<TextView>(R.id.empty_msg).visibility = View.GONE
        }
        // Stays in loading until the refresh stream completes (content) or fails (error).
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING

        // Inflated with no parent; it gets attached only through the adapter's header.
        mHeaderView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_live_rooms_header, null) as ViewGroup
        // The header's inline empty layout is shown when the filtered room list is empty. Its
        // button and message are hidden and its title shows the empty icon above the text.
        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).findViewById<TextView>(R.id.button).visibility =
            View.GONE
        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).findViewById<TextView>(R.id.errorTitle)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.live_room_list_empty,
                0,
                0
            )
        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).findViewById<TextView>(R.id.errorTitle)
            .text = getString(R.string.live_room_list_trending_empty)
        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).findViewById<TextView>(R.id.errorMsg).visibility =
            View.GONE

        // Clears the padding of the empty layout's first child so the placeholder sits flush
        // inside the header.
        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).getChildAt(0).setPadding(0, 0, 0, 0)
        mAdapter.setHeaderView(mHeaderView)
        mAdapter.mReportCategory = "lv_discover"
        mAdapter.setLoadMoreView(LoadMoreFooterView())
        // Reaching the list end triggers loadData(true), which appends the next page.
        mAdapter.setOnLoadMoreListener(
            { loadData(true) },
            recyclerView
        )
        recyclerView.layoutManager = WrapLinearLayoutManager(context)
        recyclerView.adapter = mAdapter

        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is set only while the fragment is the visible page. It uses the
        // inverse of the dark-theme preference.
        if (userVisibleHint) {
            UiUtils.setStatusBarTheme(requireActivity(), !mPreferencesManager.darkTheme!!)
        }

    }

    /**
     * Impressions are re-reported on every layout pass and on every scroll, so rows that become
     * visible either way are counted.
     */
    override fun onGlobalLayout() {
        mAdapter.reportImpressions()
    }

    override fun onScrollChanged() {
        mAdapter.reportImpressions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the binding from onViewCreated and clears impressions, so a recreated view starts
        // counting afresh.
        UiUtils.unbindScrollListeners(swipeRefreshLayout, this, this)
        mAdapter.clearImpressions()
    }

    override fun onClick(view: View?) {
        // Rapid repeat taps are dropped by mClickUtil before any navigation happens.
        if (!mClickUtil.isClickAllowed()) return
        // These ids are the two board rows that updateBoard wires to this listener. Each opens a
        // ranking page, passing a localized title.
        when (view?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.gift_sent -> schemePathFilter.openPath(
                "h5/rankings?type=sent&hide_title=1",
                getString(R.string.live_gift_send),
                ""
            )
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.gift_receive -> schemePathFilter.openPath(
                "h5/rankings?hide_title=1",
                getString(R.string.live_gift_receive),
                ""
            )
        }
    }

    fun loadData(isLoadMore: Boolean = false) {
        // Returns early when the fragment is detached or its view is gone, because the synthetic
        // swipeRefreshLayout is null without a view.
        if (activity == null || swipeRefreshLayout == null) return
        // Stops the banner auto-advance timer before any request starts.
        mLoopDisposable?.run {
            dispose()
            mLoopDisposable = null
        }
        // A load-more continues from the number of items already shown; for example, 50 loaded
        // rooms give skip 50. A refresh always starts at 0.
        val skip = if (isLoadMore) mAdapter.data.size else 0
        // Page size comes from remote config and falls back to 50.
        val limit = mRemoteConfig.getLong("room_page_limit", 50L).toInt()
        if (isLoadMore) {
            lifecycleSubscribe(
                mLiveDataManager.liveRoomList(skip, "", limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                onNext = {
                    // skip rooms of item type 0 and rooms already in the list
                    mAdapter.addData(it.list.filter { room ->
                        room.itemType != 0 && mAdapter.data.none { it.room?.id == room.room?.id }
                    })
                    if (it.list.size >= limit) {
                        mAdapter.loadMoreComplete()
                    } else {
                        // Marks the list as finished so no further load-more requests are made.
                        mAdapter.loadMoreEnd(true)
                    }
                },
                onError = {
                    it.printStackTrace()
                    mAdapter.loadMoreComplete()
                }
            )
        } else {
            // Hides the refresh spinner after two seconds whatever the request outcome. The safe
            // call covers a view destroyed in the meantime.
            swipeRefreshLayout.postDelayed({
                swipeRefreshLayout?.isRefreshing = false
            }, 2000)
            // merge emits the summary and the room list in whichever order they arrive. onComplete
            // runs only after both finish, and an error from either one shows the error state.
            lifecycleSubscribe(
                Observable.merge(
                    mLiveDataManager.liveSummary(),
                    mLiveDataManager.liveRoomList(skip, "", limit)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                onNext = {
                    if (it is LiveRoomList) {
                        // skip rooms of item type 0 and the current user's own room
                        mAdapter.setNewData(it.list.filter { room ->
                            room.itemType != 0 && room.room?.userInfo?.uid != mRootStore.account.uid
                        })
                        // A short first page means no more pages, so load-more is disabled right
                        // away.
                        if (it.list.size < limit) {
                            mAdapter.loadMoreEnd(true)
                        }
                        // The inline placeholder depends on the filtered data, so a page made up
                        // only of excluded rooms still shows it.
                        mHeaderView.findViewById<FrameLayout>(R.id.empty_layout).visibility =
                            if (mAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
                    } else {
                        // Any non-room emission is treated as a list of summaries. Each header
                        // section takes its data from the first summary whose matching field is
                        // non-null.
                        val summaryList = (it as List<RoomsSummary>).toList()
                        updateBanner(summaryList.find { s -> s.banner != null }?.banner?.toList())
                        val topRoomUsers = summaryList.find { s -> s.topRoomUsers != null }?.topRoomUsers?.toList()
                        val topGiftUsers = summaryList.find { s -> s.topUsers != null }?.topUsers?.toList()
                        updateBoard(topRoomUsers, topGiftUsers)
                    }
                    activity?.invalidateOptionsMenu()
                },
                onError = {
                    it.printStackTrace()
                    multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                },
                onComplete = {
                    multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            )
        }
    }

    private fun updateBanner(banner: List<BannerType>?) {
        // Clears the old timer and page listener before rebuilding, so repeated refreshes leave
        // exactly one of each.
        mLoopDisposable?.dispose()
        mBannerPageListener?.let {
            mHeaderView.findViewById<ViewPager>(R.id.viewPager).removeOnPageChangeListener(it)
        }
        mBannerPageListener = null
        // With no banners the whole carousel is hidden, and no adapter, dots or timer are set up.
        if (banner.isNullOrEmpty()) {
            mHeaderView.findViewById<FrameLayout>(R.id.viewPagerLayout).visibility = View.GONE
            return
        }
        mHeaderView.findViewById<FrameLayout>(R.id.viewPagerLayout).visibility = View.VISIBLE

        val viewPager = mHeaderView.findViewById<ViewPager>(R.id.viewPager)
        val adapter = BannerAdapter()
        val bannerList = ArrayList<BannerType>()
        // Exactly two banners are doubled to four views, so [A,B] becomes [A,B,A,B]. The adapter
        // reuses one view per list slot. With only two views, the pages on either side of the
        // current one would need the same view at once. Four views keep the current page and both
        // neighbours distinct.
        if (banner.size == 2) {
            bannerList.addAll(banner)
        }
        bannerList.addAll(banner)
        bannerList.forEach { item ->
            val view: View = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_live_rooms_header_banner, null
            )

            // The placeholder cover is resolved from the current theme attribute, so it follows
            // light or dark styling.
            val defaultRes = ThemeAttrUtils.getAttrResourceId(view.context, R.attr.ic_cover_default)
            glideLoadCoverUtils.loadCoverWithDefault(
                requireContext(),
                item.coverUrl,
                defaultRes,
                view.findViewById(R.id.imgCover)
            )

            view.setOnClickListener(BannerClickListener(item, adapter, this, banner))
            adapter.addView(view)
        }
        viewPager.adapter = adapter
        // A single banner gets no dots, no page listener and no timer. The adapter's count is then
        // 1, so it does not wrap.
        if (banner.size == 1) {
            mHeaderView.findViewById<DotGroup>(R.id.dotGroup).visibility = View.GONE
            return
        }
        mHeaderView.findViewById<DotGroup>(R.id.dotGroup).visibility = View.VISIBLE
        mHeaderView.findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    mBannerScrollState = state
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Positions are mapped back onto the original banner count. With [A,B] doubled,
                // page 3 selects dot 1.
                override fun onPageSelected(position: Int) {
                    mHeaderView.findViewById<DotGroup>(R.id.dotGroup)
                        .selectDot(position % banner.size)
                }

            }.also { mBannerPageListener = it })
        // Dots are sized by the original banner list, not the doubled bannerList, so two banners
        // show two dots.
        mHeaderView.findViewById<DotGroup>(R.id.dotGroup).setDotSize(banner.size)
        mHeaderView.findViewById<DotGroup>(R.id.dotGroup)
            .selectDot(mHeaderView.findViewById<ViewPager>(R.id.viewPager).currentItem % banner.size)
        mHeaderView.findViewById<DotGroup>(R.id.dotGroup).visibility =
            if (banner.size > 1) View.VISIBLE else View.GONE
        if (banner.size < 2) return
        // Every 4 seconds the timer moves one page forward on the main thread, but only while the
        // pager is idle. It is bound to DESTROY_VIEW so it ends with the view, and errors go to
        // ErrorLogConsumer.
        mLoopDisposable = Observable.interval(4, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (mBannerScrollState == 0) {
                    mHeaderView.findViewById<ViewPager>(R.id.viewPager).currentItem =
                        mHeaderView.findViewById<ViewPager>(R.id.viewPager).currentItem + 1
                }
            }, ErrorLogConsumer)

    }

    private fun updateBoard(
        topRoomUsers: List<LiveUserInfo>?,
        topGiftUsers: List<LiveUserInfo>?
    ) {
        // With neither list present the whole board card is hidden and nothing else is touched.
        if (topRoomUsers == null && topGiftUsers == null) {
            mHeaderView.findViewById<CardView>(R.id.board_layout).visibility = View.GONE
            return
        }
        // The first three room users fill the receive avatars, and the first three gift users fill
        // the send avatars. Missing slots fall back to the default image through updateBoardPic.
        if (topRoomUsers != null) {
            updateBoardPic(topRoomUsers.getOrNull(0), mHeaderView.findViewById(R.id.receive_pic1))
            updateBoardPic(topRoomUsers.getOrNull(1), mHeaderView.findViewById(R.id.receive_pic2))
            updateBoardPic(topRoomUsers.getOrNull(2), mHeaderView.findViewById(R.id.receive_pic3))
        }

        if (topGiftUsers != null) {
            updateBoardPic(topGiftUsers.getOrNull(0), mHeaderView.findViewById(R.id.send_pic1))
            updateBoardPic(topGiftUsers.getOrNull(1), mHeaderView.findViewById(R.id.send_pic2))
            updateBoardPic(topGiftUsers.getOrNull(2), mHeaderView.findViewById(R.id.send_pic3))
        }

        mHeaderView.findViewById<CardView>(R.id.board_layout).visibility = View.VISIBLE
        mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper)
            .setInAnimation(context, R.anim.anim_bottom_in)
        mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper)
            .setOutAnimation(context, R.anim.anim_top_out)
        // Auto-start is off, so the flipper cycles only when the branch below starts it.
        mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper).isAutoStart = false
        // With both boards the flipper alternates between them. With one board it stops and pins
        // that board: child 0 for room users, child 1 for gift users.
        if (topGiftUsers != null && topRoomUsers != null) {
            mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper).startFlipping()
        } else {
            mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper).stopFlipping()
            mHeaderView.findViewById<ViewFlipper>(R.id.board_flipper)
                .displayedChild = if (topRoomUsers != null) 0 else 1
        }

        // Both board rows route to onClick, which opens the matching ranking page.
        mHeaderView.findViewById<LinearLayout>(R.id.gift_sent).setOnClickListener(this)
        mHeaderView.findViewById<LinearLayout>(R.id.gift_receive).setOnClickListener(this)
    }

    private fun updateBoardPic(userInfo: LiveUserInfo?, imageView: ImageView) {
        // A missing user resets the slot to the default image, so a stale avatar from an earlier
        // refresh is not left behind.
        if (userInfo == null) {
            imageView.setImageResource(R.drawable.ic_board_user_default)
            return
        }
        glideLoadCoverUtils.loadCircleCover(
            requireContext(),
            userInfo.portraitUrl,
            R.drawable.ic_board_user_default,
            imageView
        )
    }

    /**
     * Pages a fixed set of prebuilt views and repeats them endlessly once there are two or more.
     * Each position maps to a view modulo the view count.
     */
    class BannerAdapter : PagerAdapter() {
        private val mListView: MutableList<View> = ArrayList()
        fun addView(view: View) {
            mListView.add(view)
        }

        override fun getCount(): Int {
            // Zero or one view gives a real count with no wrapping. Two or more views report
            // Int.MAX_VALUE, so the pager can keep advancing forward.
            return if (mListView.size < 2) mListView.size else Int.MAX_VALUE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The position wraps over the prebuilt views; for example, position 7 with 4 views
            // gives view 3.
            val view = mListView[position % mListView.size]
            // destroyItem never detaches views, so a reused view may still be attached from an
            // earlier position. A view can have only one parent, so it is removed before being
            // added again.
            if (view.parent != null) {
                container.removeView(view)
            }
            container.addView(view)
            return view
        }

        /**
         * instantiateItem returns the view itself, so identity is the page key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Views stay in the container here and are detached only when instantiateItem reuses them.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // do nothing
        }
    }
}
