/*
 * Shows a paged list of either the users who follow a given user or the users that user follows,
 * and lets the viewer follow or unfollow each entry. onCreate builds the UI and starts the first
 * request. loadData asks liveDataManager for 20 entries starting at the skipMs cursor, and
 * processFollowData puts them into the adapter and moves the cursor forward. The adapter's
 * load-more callback then fetches the next page the same way. The filter menu item switches
 * between all users and online users only, and restarts from the first page. Follow taps go
 * through onClickFollowImpl, which updates cached counts and the adapter row only after the
 * request reports success.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.kennyc.view.MultiStateView

import fm.castbox.live.model.data.info.SocialUser
import fm.castbox.live.model.data.info.SocialUserList
import fm.castbox.net.NetworkUtil

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_follow_list.*

import fm.castbox.live.model.log.Logger

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class FollowListActivity : BaseSwipeActivity() {
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var followAdapter: FollowUserAdapter
    @Inject
    lateinit var stateCache: StateCache
    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    /**
     * Chooses between the following endpoint and the followers endpoint, and also sets the log
     * name, the title and the empty-state texts; false means the followers page.
     */
    @JvmField
    var isFollowingPage = false
    /**
     * Owner of the list being shown: sent with every list request and follow event log, and
     * compared with the account uid in updateEmptyView to pick the self or other texts.
     */
    @JvmField
    var uid: Int = 0
    /**
     * Last result of processFollowData: 1 means more pages remain, 2 means the list has ended.
     */
    var loadState: Int = 1
    /**
     * Only set in lite builds; remembers the account uid so that a later account change can be
     * detected.
     */
    private var selfUid = 0
    /**
     * Paging cursor holding the op_time of the last item in the previous page; 0 requests the
     * first page.
     */
    var skipMs: Long = 0
    var isFilterOnLine = false
    /**
     * Holds the single in-flight list request; loadData disposes it before starting another.
     */
    var loadDataDisposable: Disposable? = null
    /**
     * Collects follow and unfollow requests so that onDestroy can cancel all of them.
     */
    var disposable = CompositeDisposable()

    override fun injectActivity(component: ActivityComponent?) {
        component?.inject(this) as Unit
    }

    override fun useViewBinding(): Boolean {
        mToolbar = findViewById(R.id.toolbar)
        return true
    }


    override fun getLogScreenName(): String {
        // For example, the followers page logs "<full class name>:fans".
        val name = (if (isFollowingPage) "following" else "fans")
        return FollowListActivity::class.java.name + ":" + name
    }

    override fun layoutResId(): Int {
        return R.layout.activity_follow_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        loadData(false)

        // In lite builds, initUi runs again when the account emits a different nonzero uid, which
        // rebuilds the title, empty texts and adapter listeners. Because selfUid is read before
        // subscribing, an emission of the same uid, or of uid 0, is ignored.
        if (AppUtil.isLite()) {
            selfUid = mRootStore.account.uid
            lifecycleSubscribe(mRootStore.observeAccount().observeOn(AndroidSchedulers.mainThread()),
                {
                    if (it == null) return@lifecycleSubscribe

                    if (it.uid != 0 && it.uid != selfUid) {
                        this.selfUid = it.uid
                        initUi()
                    }
                }, { })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_follow, menu)

        val item = menu.findItem(R.id.action_filter)

        // The menu starts with the default filter title; invalidateOptionsMenu in the filter
        // handler re-runs this method so the title matches the new state.
        if (isFilterOnLine) {
            item.title = getString(R.string.live_follow_menu_unfilter)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                // Toggling resets the cursor to 0 and loads with isLoadMore false, so the new
                // results replace the list. updateEmptyView runs first so the empty texts match
                // the new filter.
                isFilterOnLine = !isFilterOnLine
                skipMs = 0
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                updateEmptyView()
                loadData(false)
                invalidateOptionsMenu()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDataDisposable?.dispose()
        disposable.dispose()
        loadDataDisposable = null
    }

    private fun initUi() {
        title = if (!isFollowingPage) resources.getText(R.string.live_userinfo_fans) else resources.getText(R.string.live_userinfo_following)
        // Retry reloads from the first page using the current filter.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<TextView>(R.id.button).setOnClickListener {
            skipMs = 0
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            loadData(false)
        }

        updateEmptyView()
        // The callback returns false when login is required, and true otherwise. An entry the
        // viewer already follows needs confirmation in a dialog before it is unfollowed; any other
        // entry is followed at once.
        followAdapter.setOnFollowClick { data ->
            if (!mRootStore.account.isRealLogin) {
                AppRouter.openLogin("live")
                return@setOnFollowClick false
            }

            if (data.followed) {
                DialogFactory.Builder(this@FollowListActivity)
                    .title(R.string.live_userinfo_unfollow_title)
                    .content(Html.fromHtml(resources.getString(R.string.live_userinfo_unfollow_content, data.name)))
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.live_userinfo_unfollow_btn)
                    .onPositive { dialog, which ->
                        dialog.dismiss()
                        onClickFollowImpl(data)
                    }.build().show()

                true
            } else {
                onClickFollowImpl(data)
                true
            }
        }

        followAdapter.setEnableLoadMore(true)
        // Each load-more request reuses the skipMs cursor set by the previous page.
        followAdapter.setOnLoadMoreListener({ loadData(true) }, recyclerView)

        recyclerView.layoutManager = WrapLinearLayoutManager(this@FollowListActivity, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = followAdapter
    }


    /**
     * Only adjusts entries that are already cached. For example, following a user with a cached
     * followersCount of 10 saves 11 under that uid, and adds 1 to the viewer's own followingCount,
     * which is saved under a null key.
     */
    private fun refreshSocialData(followUid: Int, isFollow: Boolean) {
        // update the followed user's follower count in cache
        val userInfo = liveDataManager.getSocialDataFromCache(followUid)
        if (userInfo != null) {
            userInfo.followersCount = if (isFollow) userInfo.followersCount + 1 else userInfo.followersCount - 1
            liveDataManager.saveSocialDataToCache(followUid, null, userInfo)
        }

        // update the own following count in cache
        val data = liveDataManager.getSocialDataFromCache()
        data?.apply {
            followingCount = if (isFollow) followingCount + 1 else followingCount - 1
            liveDataManager.saveSocialDataToCache(null, null, data)
        }
    }

    private fun onClickFollowImpl(data: SocialUser) {
        // The new state being requested, which is the opposite of the entry's current followed
        // flag.
        val isFollow = !data.followed
        Logger.d("isFollowing:${data.followed}")

        val log = if (isFollowingPage) "following" else "fans"

        // Events record the page name and the uid of the list owner, not the uid of the user being
        // followed.
        val obs = if (isFollow) {
            eventLogger.log("lv_follow", log, uid.toString())
            liveDataManager.follow(data.uid)
        } else {
            eventLogger.log("lv_unfollow", log, uid.toString())
            liveDataManager.unfollow(data.uid)
        }


        disposable.add(
            obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The cache and the row change only when the request emits true; an error
                        // reaches the empty handler and leaves both untouched.
                        if (it) {
                            // update local cache
                            refreshSocialData(data.uid, isFollow)

                            // update adapter data
                            followAdapter.updateFollowState(data.uid, isFollow)
                        }
                    }
                    ,
                    { })

        )
    }

    /**
     * Returns 1 when the server reports more data and 2 when it does not, so the local variable
     * here is separate from the field. Example: a first page of 20 with more=true replaces the
     * adapter data, sets skipMs to the last item's op_time and returns 1. A final page with
     * more=false and an empty adapter shows the empty view.
     */
    private fun processFollowData(data: SocialUserList, isLoadMore: Boolean): Int {
        Logger.d("processFollowData size:" + data.list.size)
        var loadState = 1
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT

        if (!isLoadMore) {
            followAdapter.setNewData(data.list)
        } else {
            followAdapter.addData(data.list)
        }
        if (!data.more) {
            if (followAdapter.data.isEmpty()) {
                multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            }
            loadState = 2
        } else {
            // If more is true but the page is empty, the cursor stays where it was.
            if (data.list.isNotEmpty()) {
                skipMs = data.list.last().op_time
            }
        }

        return loadState
    }

    private fun loadData(isLoadMore: Boolean) {
        // Without a connection this shows a toast and the error view, even for load-more, and
        // starts no request.
        if (!NetworkUtil.isConnected(this@FollowListActivity)) {
            ToastUtil.show(R.string.discovery_error_msg)
            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            return
        }

        val loadFollowObs = if (!isFollowingPage) {
            // The page size is fixed at 20, and the online filter is passed straight to the
            // request.
            liveDataManager.getFollowers(uid, skipMs, 20, isFilterOnLine)
        } else {
            liveDataManager.getFollowing(uid, skipMs, 20, isFilterOnLine)
        }

        // Disposing the previous request keeps a late response from an older cursor or filter from
        // changing the list.
        loadDataDisposable?.dispose()

        loadDataDisposable =
            loadFollowObs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ObservableTransformer<SocialUserList, SocialUserList> { upstream -> upstream })
                .subscribe(
                    {
                        loadState = processFollowData(it, isLoadMore)

                        // 1 lets the adapter ask for more, and 2 ends load-more for good.
                        when (loadState) {
                            1 -> followAdapter.loadMoreComplete()
                            2 -> {
                                followAdapter.loadMoreEnd(true)
                            }
                            else -> {
                                if (isLoadMore)
                                    followAdapter.loadMoreFail()
                                else
                                    multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                            }
                        }
                    },
                    {
                        Logger.e(it, "following error!")
                        // A failed load-more only marks the footer as failed and keeps the rows
                        // already shown; a failed first page shows the error view, whose retry
                        // restarts from skipMs 0.
                        if (isLoadMore) {
                            followAdapter.loadMoreFail()
                        } else {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                    }
                )
    }

    /**
     * Fills the shared empty view according to the page type, the online filter and whether the
     * list belongs to the logged-in account.
     */
    private fun updateEmptyView() {
        val emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)!!
        // Decides between the self texts and the other-user texts when the filter is off.
        val isSelf = uid == mRootStore.account.uid
        // while filtering online users the same online hint is shown on both pages
        if (isFollowingPage) {
            emptyView.findViewById<TextView>(R.id.button).apply {
                setText(R.string.live_my_following_err_btn)
                setOnClickListener { }
            }

            emptyView.findViewById<TextView>(R.id.errorTitle).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_following_empty, 0, 0)
                visibility = View.VISIBLE
                setText(if (isFilterOnLine) {
                    R.string.live_other_following_list_empty_online
                } else if (isSelf) {
                    R.string.live_self_following_list_empty_title
                } else {
                    R.string.live_other_following_list_empty_title
                })
            }
            emptyView.findViewById<TextView>(R.id.errorMsg).visibility = View.GONE

        } else {
            (emptyView.findViewById(R.id.button) as TextView).visibility = View.GONE

            emptyView.findViewById<TextView>(R.id.errorTitle).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_following_empty, 0, 0)
                visibility = View.VISIBLE

                setText(if (isFilterOnLine) {
                    R.string.live_other_following_list_empty_online
                } else if (isSelf) {
                    R.string.live_self_fans_list_empty_title
                } else {
                    R.string.live_other_fans_list_empty_title
                })
            }
            emptyView.findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
        }
    }

    companion object
}
