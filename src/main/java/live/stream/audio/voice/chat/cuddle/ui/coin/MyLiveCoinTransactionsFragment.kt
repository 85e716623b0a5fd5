/*
 * Shows the user's live coin transactions as a paged list with date section headers. onViewCreated
 * sets up the MultiStateView's retry button and empty text, starts the first load, then adds the
 * adapter's load-more footer and attaches the section decoration. loadData asks LiveDataManager
 * for pages of 20, using the time of the last loaded item as the cursor. The first page replaces
 * the adapter data and picks the empty or content state, while later pages are appended. After
 * every successful load the decoration gets the adapter's data again so its headers follow the
 * rows.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kennyc.view.MultiStateView

import fm.castbox.live.model.data.account.TransactionItem
import fm.castbox.live.model.data.account.Transactions
import fm.castbox.net.NetworkUtil as NetworkChecker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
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

class MyLiveCoinTransactionsFragment : BaseFragment() {

    @Inject lateinit var mAdapter: MyLiveCoinTransactionsAdapter
    /**
     * Built in onViewCreated; the success callbacks in loadData call setData on it, so it must be
     * assigned before any result is delivered.
     */
    private lateinit var mItemDecoration: SectionItemDecoration<TransactionItem>
    @Inject lateinit var mLiveDataManager: LiveDataManager

    override fun layoutResId(): Int = R.layout.fragment_live_coin_transactions

    override fun injectFragment(component: FragmentComponent) { component.inject(this) }

    /**
     * Returns null until the fragment has a view.
     */
    override fun getMainScrollableView() = view?.findViewById<RecyclerView>(R.id.recyclerView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error view must exist because of the !!; retry shows the loading state and reloads
        // the first page.
        view.findViewById<MultiStateView>(R.id.multiStateView).getView(MultiStateView.VIEW_STATE_ERROR)!!.findViewById<View>(R.id.button).setOnClickListener {
            view.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
            loadData()
        }
        // The empty state shows only a title, with the icon and message hidden.
        view.findViewById<MultiStateView>(R.id.multiStateView).getView(MultiStateView.VIEW_STATE_EMPTY)?.run {
            findViewById<ImageView>(R.id.empty_icon).visibility = View.GONE
            findViewById<TextView>(R.id.empty_title).setText(R.string.live_coin_transaction_empty)
            findViewById<TextView>(R.id.empty_msg).visibility = View.GONE
        }
        // The first load starts before mItemDecoration is assigned below, but its result comes
        // through the main-thread scheduler, so the decoration is set by the time the callback
        // uses it.
        view.findViewById<MultiStateView>(R.id.multiStateView).run {
            viewState = MultiStateView.VIEW_STATE_LOADING
            loadData()
        }

        mAdapter.apply {
            setLoadMoreView(LoadMoreFooterView())
            // Passing true makes loadData append the page that follows the last item already
            // shown.
            setOnLoadMoreListener({
                loadData(true)
            }, view.findViewById<RecyclerView>(R.id.recyclerView))
        }

        mItemDecoration = createItemDecoration()
        // Headers are worked out from the adapter's rows, and headerOffset 0 adds no extra space
        // above the first header.
        mItemDecoration.setData(mAdapter.data)
        mItemDecoration.headerOffset = 0

        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            addItemDecoration(mItemDecoration)
            setLayoutManager(WrapLinearLayoutManager(activity!!))
            adapter = mAdapter
        }
    }

    /**
     * The first page uses cursor 0. A load-more uses the time of the last item, say T, and asks
     * for 20 items with cursor T. last() needs a non-empty list, so load-more relies on items
     * already being loaded.
     */
    fun loadData(isLoadMore: Boolean = false) {
        val tmp = if (isLoadMore)
            mAdapter.data.last().time
        else 0L

        // The load-more branch skips the network and view checks that the first-page branch makes.
        when {
            isLoadMore -> mLiveDataManager.getLiveCoinTransactions(tmp, 20)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Result<Transactions>> {
                        mAdapter.data.addAll(it.data.lists)
                        mItemDecoration.setData(mAdapter.data)
                        mAdapter.notifyDataSetChanged()
                        // A full page of 20 means more may follow; a short page, say 7 items, ends
                        // paging and shows the end footer.
                        if (it.data.lists.size >= 20) {
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd(true)
                        }

                    }, Consumer<Throwable> {
                        // On failure the footer is reset to its normal state, so the user can
                        // trigger loading again.
                        it.printStackTrace()
                        mAdapter.loadMoreComplete()
                    })
            // The first-page branch runs only while attached and with the state view present;
            // otherwise nothing is requested.
            !isDetached && view?.findViewById<MultiStateView>(R.id.multiStateView) != null -> {
                val context = context
                // When offline, a toast is shown and the error state is set without a request. A
                // null context skips this check and requests anyway.
                if (context != null && !NetworkChecker.isNetworkAvailable(context)) {
                    ToastUtil.show(R.string.discovery_error_msg)
                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_ERROR
                } else {
                    mLiveDataManager.getLiveCoinTransactions(tmp, 20)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<Result<Transactions>> {
                                mAdapter.setNewData(it.data.lists)
                                mItemDecoration.setData(mAdapter.data)
                                // A short first page stops further load-more calls.
                                if (it.data.lists.size < 20) {
                                    mAdapter.loadMoreEnd(true)
                                }
                                // itemCount here decides between the empty and content states
                                // after the new data is set.
                                if (mAdapter.itemCount == 0) {
                                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_EMPTY
                                } else {
                                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT
                                }

                            }, Consumer<Throwable> {
                                it.printStackTrace()
                                // view?. is used because the view may be gone by the time an error
                                // arrives.
                                view?.findViewById<MultiStateView>(R.id.multiStateView)?.viewState = MultiStateView.VIEW_STATE_ERROR
                            })
                }
            }
        }
    }

    /**
     * Theme attributes are resolved to colour resources, then the decoration is built with a 32dp
     * header, 12sp text and 8dp start padding.
     */
    private fun createItemDecoration(): SectionItemDecoration<TransactionItem> {
        val bgColor = ThemeAttrUtils.getAttrResId(context, R.attr.cb_bg_color)
        val textColor = ThemeAttrUtils.getAttrResId(context, R.attr.cb_text_des_color)
        val decoration1 = SectionItemDecoration.Builder<TransactionItem>()
                .setTitleProvider(SectionItemDecoration.SectionTitleProvider<TransactionItem> { item ->
                    val time = item.time
                    // Header text is "today" or "yesterday" for those days, and the formatted date
                    // for any older item time.
                    when {
                        DateUtil.isToday(time) -> getString(R.string.today)
                        DateUtil.isYesterday(time) -> getString(R.string.yesterday)
                        else -> DateUtil.formatDate(time)
                    }
                })
                .setBackgroundColor(ContextCompat.getColor(context!!, bgColor))
                .setHeight(resources.getDimension(R.dimen.dp32).toInt())
                .setTextColor(ContextCompat.getColor(context!!, textColor))
                .setTextSize(resources.getDimension(R.dimen.text_size_12sp).toInt())
                .setTextPaddingStart(resources.getDimension(R.dimen.dp8).toInt())
                .build()
        decoration1.headerOffset = 0
        // The cast is to the type the builder already produced.
        return decoration1 as SectionItemDecoration<TransactionItem>
    }
}
