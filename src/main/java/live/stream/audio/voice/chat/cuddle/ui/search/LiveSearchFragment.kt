/*
 * Shows a paged list of user search results for a keyword and reloads from the first page when a
 * non-URL keyword arrives on the event bus or the signed-in uid changes. The keyword and query
 * type come first from the fragment arguments, then from SearchKeywordEvent. onRefresh scrolls to
 * the top and calls loadData. loadData either starts a fresh query, which checks the network, logs
 * the search and sets the multi-state view, or appends the next page when the adapter asks for
 * more. The adapter and listeners are wired in onViewCreated before the first onRefresh runs.
 */
package live.stream.audio.voice.chat.cuddle.ui.search

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import fm.castbox.net.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.event.SearchKeywordEvent
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.LoadMoreFooterView
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class LiveSearchFragment : BaseFragment() {
    @Inject
    lateinit var dataManager: LiveDataManager

    @Inject
    lateinit var eventBus: RxBus

    @Inject
    lateinit var mLiveSearchListAdapter: LiveSearchListAdapter

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mRootStore: RootStore

    private val limit = 30

    private var skip = 0

    private var keyword: String = ""

    private var queryType: String? = null

    /**
     * Uid of the account the current results were loaded for. Account updates are compared against
     * it, so only a real change of uid causes a reload.
     */
    private var selfUid: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the keyword empty, and loadData then hides the state view
        // instead of querying.
        keyword = arguments?.getString("keyword") ?: ""

        queryType = arguments?.getString("queryType")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State 1 is the one loadData shows on a failed load or when there is no network, so its
        // button retries with a full refresh.
        requireView().findViewById<MultiStateView>(R.id.multiStateView).getView(1)!!.also { button ->
            button.findViewById<View>(R.id.button).setOnClickListener { onRefresh() }
        }
        mLiveSearchListAdapter.apply {
            setLoadMoreView(LoadMoreFooterView())
            // Passing true makes loadData use the current item count as the offset and append
            // results rather than replace them.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadData(true) }, requireView().findViewById(R.id.recyclerView))
            setOnItemClickListener { _, _, _ -> }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = WrapLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mLiveSearchListAdapter
        // The first load runs before selfUid is read, so an account emission that repeats the same
        // uid does not load the list a second time.
        onRefresh()
        lifecycleSubscribe(this, eventBus.filteredObservable(SearchKeywordEvent::class.java).observeOn(AndroidSchedulers.mainThread()), {
            onEventSearchKeywordEvent(it)
        }, { it.printStackTrace() })
        selfUid = mRootStore.account.uid
        lifecycleSubscribe(this, mRootStore.observeAccount().observeOn(AndroidSchedulers.mainThread()), { account ->
            if (account != null) {
                // A uid of 0 never triggers a reload, and neither does the uid already stored.
                if (account.uid != 0 && account.uid != selfUid) {
                    selfUid = account.uid
                    onRefresh()
                }
            }
        }, { it.printStackTrace() })
    }

    private fun onEventSearchKeywordEvent(event: SearchKeywordEvent) {
        Timber.d("episode onSearchKeywordEvent key %s", event.keyword)
        // Events that arrive while the fragment is not attached are dropped, leaving the keyword
        // and query type unchanged.
        if (isAdded && !isDetached) {
            // URLs typed into the search box are not treated as keywords
            if (Patterns.WEB_URL.matcher(event.keyword).matches()) {
                return
            }
            keyword = event.keyword
            queryType = event.queryType
            onRefresh()
        }
    }

    private fun onRefresh() {
        if (!isDetached) {
            // Without a view nothing is reset or loaded, but a keyword already stored from an
            // event is used by the next refresh.
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                skip = 0
                mLiveSearchListAdapter.setKeyword(keyword)
                recyclerView.scrollToPosition(0)
                Timber.d("onRefresh keyword %s", keyword)
                loadData()
            }
        }
    }

    private fun loadData(isLoadMore: Boolean = false) {
        if (keyword.isEmpty()) {
            requireView().findViewById<MultiStateView>(R.id.multiStateView).visibility = View.GONE
        }else {
            view?.findViewById<MultiStateView>(R.id.multiStateView)?.visibility = View.VISIBLE
            // Example: with 40 items shown, the next page is requested at offset 40 with limit 20.
            val offset = if (isLoadMore) mLiveSearchListAdapter.data.size else 0
            val limit = 20
            if (isLoadMore) {
                lifecycleSubscribe(this@LiveSearchFragment, dataManager.getUserSearch(keyword, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), {
                    mLiveSearchListAdapter.data.addAll(it.list)
                    mLiveSearchListAdapter.notifyDataSetChanged()
                    // A full page of 20 means more may exist. A shorter page calls loadMoreEnd,
                    // which stops further load-more requests.
                    if (it.list.size >= limit) {
                        mLiveSearchListAdapter.loadMoreComplete()
                    } else {
                        mLiveSearchListAdapter.loadMoreEnd(true)
                    }
                }, {
                    it.printStackTrace()
                    // Completing rather than ending after an error lets the user trigger the same
                    // page again.
                    mLiveSearchListAdapter.loadMoreComplete()
                })
            }else {
                if (!isDetached) {
                    view?.findViewById<MultiStateView>(R.id.multiStateView)?.also { multiStateView ->
                        context?.let { context ->
                            if (!NetworkUtil.isNetworkAvailable(context)) {
                                ToastUtils.showToast(R.string.discovery_error_msg)
                                multiStateView.viewState = 1
                                return
                            }
                        }
                        // Only the logged term is capped. For example, an 80-character keyword is
                        // logged as its first 50 characters while the full keyword is still
                        // queried.
                        val subKey = keyword.substring(0, if (keyword.length > 50) 50 else keyword.length)
                        val params = HashMap<String, Any>()
                        params["search_term"] = subKey
                        mEventLogger.logEvent("search", "", subKey, 0, params)
                        lifecycleSubscribe(this@LiveSearchFragment, dataManager.getUserSearch(keyword, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), { searchUserList ->
                            mLiveSearchListAdapter.apply {
                                // setNewData replaces any earlier results. A first page shorter
                                // than the limit ends paging straight away.
                                setNewData(searchUserList.list)
                                if (searchUserList.list.size < limit) {
                                    loadMoreEnd(true)
                                }
                                // State 2 is shown when the adapter reports no items, otherwise
                                // state 0.
                                if (itemCount == 0) {
                                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = 2
                                }else {
                                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = 0
                                }
                            }
                        }, {
                            it.printStackTrace()
                            // A failed first-page request shows state 1, whose button runs
                            // onRefresh again.
                            view?.findViewById<MultiStateView>(R.id.multiStateView)?.viewState = 1
                        })
                    }
                }
            }
        }
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.fragment_search_list

    companion object
}
