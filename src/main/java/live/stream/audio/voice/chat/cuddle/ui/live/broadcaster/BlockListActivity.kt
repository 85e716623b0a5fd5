/*
 * Shows a paged list of blocked users, with pull-to-refresh, a loading, empty or error state view
 * and a load-more footer. onCreate connects the swipe refresh, the error view's retry button and
 * the adapter's load-more callback to loadData, sets up the empty view, gives the uid to the
 * adapter and starts the first load. loadData asks the injected data manager for pages of 20 on an
 * IO thread and handles the result on the main thread. A first load replaces the adapter's rows
 * and picks the content or empty state, while a load-more appends rows and updates only the
 * footer.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.kennyc.view.MultiStateView
import com.trello.rxlifecycle2.android.ActivityEvent
import fm.castbox.net.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_live_room_bolck_list.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.LoadMoreFooterView
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class BlockListActivity : BaseActivity() {

    @Inject
    lateinit var mBlockListAdapter: BlockListAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @JvmField
    @Autowired(name = "uid")
    var uid: Int = 0

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_live_room_bolck_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_broadcaster_block_list_title)
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        // The spinner starts off because the loading state view already covers the first load.
        swipeRefreshLayout.isRefreshing = false
        // Retry from the error state shows loading again and reloads the first page from op_time
        // 0.
        val errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!
        val errorButton = errorView.findViewById<TextView>(com.facebook.R.id.button)
        errorButton.setOnClickListener {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            loadData()
        }
        // The empty state is reused for "no blocked users", so its button and message are hidden
        // and its title gets this screen's icon and text.
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)!!.let { emptyView ->
            val emptyButton = emptyView.findViewById<TextView>(com.facebook.R.id.button)
            emptyButton.visibility = View.GONE
            emptyView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.errorTitle)
                    .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_my_follow_empty, 0, 0)
            emptyView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.errorTitle)
                    .setText(R.string.live_block_empty)
            emptyView.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.errorMsg).visibility = View.GONE
        }
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        mBlockListAdapter.setLoadMoreView(LoadMoreFooterView())
        // The adapter calls this when the footer is reached while scrolling recyclerView, which
        // requests the next page.
        mBlockListAdapter.setOnLoadMoreListener(
                { loadData(true) }, recyclerView)
        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        recyclerView.adapter = mBlockListAdapter
        // The uid is given to the adapter before any rows are loaded.
        mBlockListAdapter.setUid(uid)
        loadData()
    }

    /**
     * With isLoadMore false the first page is reloaded from time 0; with true the next page is
     * requested from the last row's op_time.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        // Next page starts after the op_time of the last loaded entry
        val lastTime = if (isLoadMore) mBlockListAdapter.data.lastOrNull()?.op_time
                ?: 0L else 0L
        if (isLoadMore) {
            // Load-more skips the network check and the state view; on failure only the footer is
            // reset, so scrolling can trigger it again.
            mLiveDataManager.getBlockList(lastTime, 20)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { socialUserList ->
                                mBlockListAdapter.data.addAll(socialUserList.list)
                                mBlockListAdapter.notifyDataSetChanged()
                                // A short page means nothing follows; for example, 13 rows end
                                // paging, while exactly 20 keep the footer able to load again.
                                if (socialUserList.list.size < 20) {
                                    mBlockListAdapter.loadMoreEnd(true)
                                } else {
                                    mBlockListAdapter.loadMoreComplete()
                                }
                            },
                            { error ->
                                error.printStackTrace()
                                mBlockListAdapter.loadMoreComplete()
                            }
                    )
            return
        }
        // The synthetic view lookups are null-checked so the refresh and state views are only
        // touched when they exist.
        if (multiStateView == null || swipeRefreshLayout == null) {
            return
        }
        // When offline, no request is sent; the user gets a toast, the error state and a stopped
        // spinner.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(R.string.discovery_error_msg)
            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            swipeRefreshLayout.isRefreshing = false
            return
        }
        // Hide the refresh indicator after a fixed delay
        swipeRefreshLayout.postDelayed({
            swipeRefreshLayout?.isRefreshing = false
        }, 2000)
        // This first-page request is disposed when the activity is destroyed.
        mLiveDataManager.getBlockList(lastTime, 20)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { socialUserList ->
                            if (socialUserList.list.isEmpty()) {
                                multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                            } else {
                                multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                                // The adapter's own list is cleared and refilled, then passed back
                                // through setNewData so the rows are rebuilt from it.
                                mBlockListAdapter.data.clear()
                                mBlockListAdapter.data.addAll(socialUserList.list)
                                mBlockListAdapter.setNewData(mBlockListAdapter.data)
                                // A full page of 20 leaves load-more enabled for the footer.
                                if (socialUserList.list.size < 20) {
                                    mBlockListAdapter.loadMoreEnd(true)
                                }
                            }
                        },
                        { error ->
                            error.printStackTrace()
                            // A failed first load shows the error state, whose button retries.
                            multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                        }
                )
    }
}
