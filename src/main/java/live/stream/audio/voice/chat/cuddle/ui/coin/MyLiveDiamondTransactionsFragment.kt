/*
 * Shows the user's live diamond transaction history as a paged list under date section headers,
 * with loading, empty and error states. onViewCreated sets up the retry button and the empty view,
 * starts the first load, then attaches load-more paging, the section decoration and the adapter.
 * loadData asks LiveDataManager for pages of 20 items. A first load replaces the list and picks
 * the state view, while a load-more appends to it. After each change the decoration is given the
 * adapter's data list again, so the headers follow the rows.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.account.TransactionItem
import fm.castbox.live.model.data.account.Transactions
import fm.castbox.net.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.LoadMoreFooterView
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.SectionItemDecoration
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.DateUtil
import live.stream.audio.voice.chat.cuddle.util.theme.ThemeAttrUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * Both injected fields are filled by injectFragment. The adapter's data list is also read by
 * mItemDecoration, so the two must stay in step.
 */
class MyLiveDiamondTransactionsFragment : BaseFragment() {

    @Inject
    lateinit var mAdapter: MyLiveDiamondTransactionsAdapter

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * Built in onViewCreated. After every change to the adapter data, call setData again or the
     * section titles will drift from the rows.
     */
    private lateinit var mItemDecoration: SectionItemDecoration<TransactionItem>

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_live_coin_transactions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error view's button switches the screen back to loading and reruns a first-page
        // load.
        view.findViewById<MultiStateView>(R.id.multiStateView).getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<View>(
            R.id.button
        ).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<MultiStateView>(R.id.multiStateView)
                        .setViewState(MultiStateView.VIEW_STATE_LOADING)
                    loadData()
                }
            })
        // The empty view keeps only its title text; the icon and the message are hidden.
        view.findViewById<MultiStateView>(R.id.multiStateView).getView(MultiStateView.VIEW_STATE_EMPTY)?.apply {
            findViewById<ImageView>(R.id.empty_icon).visibility = View.GONE

            findViewById<TextView>(R.id.empty_title).setText(R.string.live_coin_transaction_empty)

            findViewById<TextView>(R.id.empty_msg).visibility = View.GONE
        }
        requireView().findViewById<MultiStateView>(R.id.multiStateView)
            .setViewState(MultiStateView.VIEW_STATE_LOADING)
        loadData()
        // Each load-more request from the footer calls loadData(true) for the page after the last
        // row shown.
        mAdapter.setLoadMoreView(LoadMoreFooterView())
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadData(true)
            }
        }, view.findViewById<RecyclerView>(R.id.recyclerView))
        mItemDecoration = createItemDecoration()
        // The decoration gets the same list object the adapter renders from.
        mItemDecoration.setData(mAdapter.data)
        mItemDecoration.headerOffset = 0
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(mItemDecoration)
        view.findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(
            WrapLinearLayoutManager(activity!!)
        )
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    /**
     * With isLoadMore false, timestamp stays 0 and the first page is fetched. With true, the last
     * row's time is sent as skip, so the next page starts after that row.
     */
    fun loadData(isLoadMore: Boolean = false) {
        // Pages are requested by the time of the last loaded item
        var timestamp: Long = 0L
        if (isLoadMore) {
            // When the adapter is empty, timestamp stays 0 and a load-more asks for the first
            // page.
            if (mAdapter.itemCount > 0) {
                timestamp = mAdapter.data.last().time
            }
        }

        // Load-more skips the view and network checks below. On failure it only finishes the
        // footer's loading state.
        if (isLoadMore) {
            mLiveDataManager.getLiveDiamondTransactions(
                skip = timestamp,
                limit = 20
            )
                .compose(bindToLifecycle<Result<Transactions>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Rows are appended in place, then the decoration is refreshed and the
                        // whole list redrawn. A full page of 20 lets another load-more happen. A
                        // page of, say, 7 calls loadMoreEnd(true) and paging ends.
                        mAdapter.data.addAll(it.data.lists)
                        mItemDecoration.setData(mAdapter.data)
                        mAdapter.notifyDataSetChanged()
                        if (it.data.lists.size >= 20) {
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd(true)
                        }
                    },
                    {
                        it.printStackTrace()
                        mAdapter.loadMoreComplete()
                    })
        } else {
            // A first load needs the state view, so it stops when the fragment is detached or its
            // view is gone.
            if (isDetached || view?.findViewById<MultiStateView>(R.id.multiStateView) == null) {
                return
            }
            // When offline, no request is sent. A toast is shown and the screen goes to the error
            // state.
            if (context != null && !NetworkUtil.isNetworkAvailable(
                    context!!
                )
            ) {
                ToastUtil.show(R.string.discovery_error_msg)
                requireView().findViewById<MultiStateView>(R.id.multiStateView)
                    .setViewState(MultiStateView.VIEW_STATE_ERROR)
                return
            }

            mLiveDataManager.getLiveDiamondTransactions(
                skip = timestamp,
                limit = 20
            )
                .compose(bindToLifecycle<Result<Transactions>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // setNewData replaces the list, so the decoration is handed mAdapter.data
                        // afterwards instead of the old reference.
                        mAdapter.setNewData(it.data.lists)
                        mItemDecoration.setData(mAdapter.data)
                        // A first page shorter than 20, for example 12 items, means there is
                        // nothing more to page.
                        if (it.data.lists.size < 20) {
                            mAdapter.loadMoreEnd(true)
                        }
                        // Zero rows shows the empty state; any rows show the content.
                        if (mAdapter.itemCount == 0) {
                            requireView().findViewById<MultiStateView>(R.id.multiStateView)
                                .setViewState(MultiStateView.VIEW_STATE_EMPTY)
                        } else {
                            requireView().findViewById<MultiStateView>(R.id.multiStateView)
                                .setViewState(MultiStateView.VIEW_STATE_CONTENT)
                        }
                    },
                    {
                        it.printStackTrace()
                        // The null-safe view lookup sets nothing when the fragment has no view.
                        view?.findViewById<MultiStateView>(R.id.multiStateView)
                            ?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                )
        }
    }

    /**
     * Theme attributes are resolved to color resources, then to colors. Dimensions are converted
     * to whole pixels for the header's height, text size and start padding.
     */
    private fun createItemDecoration(): SectionItemDecoration<TransactionItem> {
        val bgColor = ThemeAttrUtils.getAttrResId(context, R.attr.cb_bg_color)
        val textColor = ThemeAttrUtils.getAttrResId(context, R.attr.cb_text_des_color)

        return SectionItemDecoration.Builder<TransactionItem>()
            .setTitleProvider(object : SectionItemDecoration.SectionTitleProvider<TransactionItem> {
                // Labels each item by its time: the "today" string, the "yesterday" string, or
                // otherwise the date from DateUtil.formatDate.
                override fun getTitle(item: TransactionItem): String {
                    val time = item.time.toLong()
                    if (DateUtil.isToday(time)) {
                        return getString(R.string.today)
                    } else if (DateUtil.isYesterday(time)) {
                        return getString(R.string.yesterday)
                    } else {
                        return DateUtil.formatDate(time)
                    }
                }
            })
            .setBackgroundColor(ContextCompat.getColor(context!!, bgColor))
            .setHeight(resources.getDimension(R.dimen.dp32).toInt())
            .setTextColor(ContextCompat.getColor(context!!, textColor))
            .setTextSize(resources.getDimension(R.dimen.text_size_12sp).toInt())
            .setTextPaddingStart(resources.getDimension(R.dimen.dp8).toInt())
            .build()
            .also { it.headerOffset = 0 }
    }
}
