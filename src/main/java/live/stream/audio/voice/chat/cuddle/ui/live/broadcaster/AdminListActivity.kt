/*
 * Shows a room's admin list in a paged RecyclerView, wrapped in a multi-state view and a
 * swipe-to-refresh layout. onCreate wires the retry button, pull-to-refresh and the adapter's
 * load-more listener, and each of them calls loadData. A full load replaces the adapter's rows and
 * picks the content, empty or error state, while a load-more appends the next page. Paging uses
 * the op_time of the last loaded item as a cursor, with 0 for the first page and a page size of
 * 20. The room must be set before onCreate, which passes it to the adapter with a non-null
 * assertion.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import com.trello.rxlifecycle2.android.ActivityEvent

import fm.castbox.live.model.data.room.Room
import fm.castbox.net.NetworkUtil as NetworkChecker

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

class AdminListActivity : BaseActivity() {

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Filled from the routing extra named "room"; if it is still null, onCreate throws at setRoom.
     */
    @Autowired(name = "room")
    @JvmField
    var room: Room? = null

    @Inject
    lateinit var mAdminListAdapter: AdminListAdapter

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_broadcaster_admin_list_title)


        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener {
            loadData(false)
        }
        swipeRefreshLayout.isRefreshing = false
        // The error view's button works as a retry: it shows the loading state and runs a full
        // reload.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.apply {
            findViewById<TextView>(R.id.button).setOnClickListener {
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                loadData(false)
            }
        }
        // The empty state reuses the error layout, hiding its button and message and showing an
        // icon with the empty text.
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)!!.apply {
            findViewById<TextView>(R.id.button).visibility = View.GONE
            findViewById<TextView>(R.id.errorTitle).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_my_follow_empty, 0, 0)
            findViewById<TextView>(R.id.errorTitle).setText(R.string.live_broadcaster_block_list_empty)
            findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
        }
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        mAdminListAdapter.setRoom(room!!)
        mAdminListAdapter.setLoadMoreView(LoadMoreFooterView())
        // Fires when the list scrolls to the footer and asks for the page after the last loaded
        // item.
        mAdminListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadData(true)
        }, recyclerView)


        recyclerView.layoutManager = WrapLinearLayoutManager(this)

        recyclerView.adapter = mAdminListAdapter


        loadData(false)
    }


    private fun loadData(isLoadMore: Boolean) {

        // For example, if the last admin has op_time 1500, load-more requests 20 entries from
        // 1500. An empty adapter or a null op_time falls back to 0, the same cursor a full load
        // uses.
        val opTime = if (isLoadMore) {
            mAdminListAdapter.data.lastOrNull()?.op_time
        } else {
            0L
        } ?: 0L


        if (isLoadMore) {

            mLiveDataManager.getAdminList(opTime, 20)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mAdminListAdapter.data.addAll(it.list)
                        mAdminListAdapter.notifyDataSetChanged()
                        // A full page of 20 means more may exist, so the footer is reset for
                        // another load. A shorter page ends paging, and true hides the end footer.
                        if (it.list.size >= 20) {
                            mAdminListAdapter.loadMoreComplete()
                        } else {
                            mAdminListAdapter.loadMoreEnd(true)

                        }
                    }, {
                        it.printStackTrace()
                        // The footer is reset so that scrolling can trigger the same page again.
                        mAdminListAdapter.loadMoreComplete()
                    })

        } else {
            // The synthetic view references are checked before use, and loading stops if either is
            // missing.
            if (multiStateView == null || swipeRefreshLayout == null) {
                return
            }
            // When offline, no request is made; a toast, the error state and a stopped spinner are
            // shown instead.
            if (!NetworkChecker.isNetworkAvailable(this)) {
                ToastUtil.ToastUtils.showToast(R.string.discovery_error_msg)
                multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                swipeRefreshLayout.isRefreshing = false
                return
            }

            // Hide the refresh indicator after 2 seconds
            swipeRefreshLayout.postDelayed({
                // Checked again because the view may be gone when the delayed runnable runs.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.isRefreshing = false
            }, 2000)
            mLiveDataManager.getAdminList(opTime, 20)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An empty first page switches to the empty state and leaves the adapter's
                        // earlier rows untouched.
                        if (it.list.isEmpty()) {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                        } else {
                            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                            // The adapter's own list is refilled and handed back through
                            // setNewData to redraw it. A first page under 20 ends paging
                            // immediately.
                            mAdminListAdapter.data.clear()
                            mAdminListAdapter.data.addAll(it.list)
                            mAdminListAdapter.setNewData(mAdminListAdapter.data)
                            if (it.list.size < 20) {
                                mAdminListAdapter.loadMoreEnd(true)
                            }
                        }
                    }, {
                        it.printStackTrace()
                        // The content is hidden behind the error view, whose button retries the
                        // load.
                        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    })
        }
    }

    /**
     * Supplies the swipeRefreshLayout, multiStateView and recyclerView that the code above uses.
     */
    override fun layoutResId(): Int = R.layout.activity_live_room_bolck_list
}
