/*
 * Shows a paged list of muted entries in a swipe-to-refresh list, wrapped in a state view that
 * switches between loading, error, empty and content. onCreate sets up three triggers that all
 * call loadData: the refresh gesture, the error view's retry button and the adapter's load-more
 * callback. It then starts the first load. A first load or refresh replaces the adapter's data,
 * while load-more appends a page fetched from the op_time of the last loaded entry. A page shorter
 * than PAGE_SIZE tells the adapter that no further pages exist.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.kennyc.view.MultiStateView
import com.trello.rxlifecycle2.android.ActivityEvent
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

class MuteListActivity : BaseActivity() {

    /**
     * Filled from the route parameter and stays 0 when none is passed. It is handed to the adapter
     * before the first load.
     */
    @Autowired
    @JvmField
    var uid = 0

    @Inject
    lateinit var mMuteListAdapter: MuteListAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Fills the injected adapter and data manager, which onCreate uses right away.
     */
    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.activity_live_room_bolck_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_broadcaster_mute_list_title)
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // Starts with the spinner off, because the state view shows the loading state instead.
        swipeRefreshLayout.isRefreshing = false

        // Retry switches back to the loading state and reloads from the first page.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<TextView>(R.id.button).setOnClickListener {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            loadData()
        }

        // Reuses the shared error layout as the empty view by hiding its button and message and
        // setting an empty-list icon and title.
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)!!.apply {
            findViewById<TextView>(R.id.button).visibility = View.GONE
            findViewById<TextView>(R.id.errorTitle).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_my_follow_empty, 0, 0)
            findViewById<TextView>(R.id.errorTitle).setText(R.string.live_broadcaster_mute_list_empty)
            findViewById<TextView>(R.id.errorMsg).visibility = View.GONE
        }
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING


        // Scrolling to the footer calls loadData(true), which appends the next page.
        mMuteListAdapter.setLoadMoreView(LoadMoreFooterView())
        mMuteListAdapter.setOnLoadMoreListener({
            loadData(true)
        }, recyclerView)

        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        recyclerView.adapter = mMuteListAdapter
        mMuteListAdapter.setUid(uid)

        loadData()
    }


    private fun loadData(isLoadMore: Boolean = false) {
        // Paging continues from the op_time of the last loaded user
        var nextPage = 0L
        // A refresh keeps the cursor at 0 and fetches from the start. A load-more on an empty
        // adapter also sends 0.
        if (isLoadMore) {
            val data = mMuteListAdapter.data
            data.lastOrNull()?.let {
                nextPage = it.op_time
            }
        }

        if (isLoadMore) {
            mLiveDataManager.getMuteList(nextPage, PAGE_SIZE)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        mMuteListAdapter.data.addAll(data.list)
                        mMuteListAdapter.notifyDataSetChanged()
                        // A full page of 20 means more may follow. A page of 7 ends paging and
                        // shows the end footer.
                        if (data.list.size >= PAGE_SIZE) {
                            mMuteListAdapter.loadMoreComplete()
                        } else {
                            mMuteListAdapter.loadMoreEnd(true)
                        }
                    }, { ex ->
                        ex.printStackTrace()
                        // On failure the footer is reset so that the user can trigger load-more
                        // again.
                        mMuteListAdapter.loadMoreComplete()
                    })
        } else {
            // Stops if the synthetic view references are unavailable.
            if (multiStateView == null || swipeRefreshLayout == null) {
                return
            }

            // When offline, no request is made: the error state shows and the spinner is stopped.
            if (!NetworkChecker.isNetworkAvailable(this)) {
                ToastUtil.show(R.string.discovery_error_msg)
                multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                swipeRefreshLayout?.isRefreshing = false
                return
            }
            // The spinner is cleared on a fixed 2-second timer. Neither result callback below
            // resets it.
            swipeRefreshLayout?.postDelayed({ swipeRefreshLayout?.isRefreshing = false }, 2000)
            mLiveDataManager.getMuteList(nextPage, PAGE_SIZE)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        if (data.list.isEmpty()) {
                            multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
                            return@subscribe
                        }
                        multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                        // Clears and refills the adapter's own list, then passes that same list to
                        // setNewData.
                        mMuteListAdapter.data.clear()
                        mMuteListAdapter.data.addAll(data.list)
                        mMuteListAdapter.setNewData(mMuteListAdapter.data)
                        // A short first page, for example 5 entries, disables further load-more.
                        if (data.list.size < PAGE_SIZE) {
                            mMuteListAdapter.loadMoreEnd(true)
                        }
                    }, { ex ->
                        ex.printStackTrace()
                        multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                    })
        }

    }

    companion object {
        /**
         * Used both as the request size and as the threshold for detecting the last page.
         */
        private const val PAGE_SIZE = 20
    }


}
