/*
 * Shows a paged list of transactions for one currency type, grouped under month headers. initView
 * connects pull-to-refresh, the error view's retry and the adapter's load-more callback to
 * loadData, then starts the first load. loadData asks LiveDataManager for a page and either
 * replaces or extends the shared row list. It then sets the adapter's paging state and the
 * MultiStateView. buildSectionList turns each page into header and item rows, using the header
 * field to remember the last month across pages.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.account.Transactions
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transactions.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.ToolbarBaseActivity as KtBaseActivity
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import org.apache.commons.lang3.time.DateFormatUtils

class TransactionsActivity : KtBaseActivity() {

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    lateinit var adapter : TransactinsAdapter

    @JvmField
    var type : String? = "gold"

    /**
     * Rows shown by the adapter, which receives this list at construction; loadData clears or
     * appends to it before calling notifyDataSetChanged.
     */
    var list = mutableListOf<TransactionsSection>()

    /**
     * Month label of the last row built; it is kept between pages so a load-more page that
     * continues the same month adds no second header.
     */
    var header: String = ""

    fun getCurrencyType() : String {
        // For example "star" gives "diamond" and "diamond" gives "bean"; any other value,
        // including null or the "gold" default, gives an empty string.
        return when (type) {
            "coin" -> "coin"
            "diamond" -> "bean"
            "crystal" -> "crystal"
            "star" -> "diamond"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackButton()
        initView()
    }

    fun bindBackButton() {
        ivBack.setOnClickListener { finish() }
    }

    fun initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        swipeRefreshLayout.isRefreshing = false

        // Clicking the error content retries: it switches back to the loading state and reloads
        // from the first page.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!
                .findViewById<LinearLayout>(R.id.llErrorContent)
                .setOnClickListener { _ ->
                    multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                    loadData()
                }
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING


        adapter = TransactinsAdapter(R.layout.item_transactions, R.layout.item_transactions_header, list)
        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        // Reaching the end of the list asks for the next page, which loadData(true) requests from
        // the time of the last row.
        adapter.setOnLoadMoreListener({
            loadData(true)
        }, recyclerView)
        adapter.setEnableLoadMore(true)
        recyclerView.adapter = adapter
        loadData()
    }

    override fun layoutResId() = R.layout.activity_transactions

    override fun injectActivity(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    fun loadData(isLoadMore: Boolean = false) {
        // 2秒后结束下拉刷新动画
        swipeRefreshLayout.postDelayed({
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.isRefreshing = false
            }
        }, 2000)

        // Load-more pages by the time of the last loaded item; a fresh load passes 0.
        val skip = if (isLoadMore) list.last().t.time else 0L
        val observable = mLiveDataManager.getViviTransactions(getCurrencyType(), skip = skip)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.observerIOMain())
        lifecycleSubscribe(observable, { result: Result<Transactions> ->
                    if (result.code == 0) {
                        if (isLoadMore) {
                            list.addAll(buildSectionList(result.data))
                            adapter.notifyDataSetChanged()
                            // more tells whether another page exists: true keeps load-more
                            // enabled, false ends it.
                            if(result.data.more!!) {
                                adapter.loadMoreComplete()
                            } else {
                                adapter.loadMoreEnd(true)
                            }
                        } else {
                            // A fresh load starts over, and clearing header makes the first row
                            // get a month header again.
                            header = ""
                            list.clear()
                            list.addAll(buildSectionList(result.data))
                            adapter.notifyDataSetChanged()
                            if(!result.data.more!!) {
                                adapter.loadMoreEnd(true)
                            }
                            val multiStateView = this.multiStateView
                            // The empty or content state is chosen only after a fresh load; a
                            // load-more page leaves the state unchanged.
                            if (adapter.data.isEmpty()) {
                                multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
                            } else {
                                multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                            }
                        }
                    } else if (isLoadMore) {
                        adapter.loadMoreFail()
                    } else {
                        this.multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
                    }
                }, { _ ->
                    var multiStateView = this.multiStateView
                    multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                })
    }

    fun buildSectionList(transactions: Transactions) : List<TransactionsSection> {
        return transactions.lists.flatMap {
            var section: List<TransactionsSection>
            // Rows are grouped by the month and year of each item's time.
            var timestamp = DateFormatUtils.format(it.time, "M/yyyy")
            // A header row is added when no month is set yet or the month changes. For example,
            // two items from one month followed by one from the previous month give header, item,
            // item, header, item.
            if (TextUtils.isEmpty(header)) {
                header = timestamp
                section = listOf(TransactionsSection(true, header), TransactionsSection(it))
            } else if (timestamp == header) {
                section = listOf(TransactionsSection(it))
            } else {
                header = timestamp
                section = listOf(TransactionsSection(true, header), TransactionsSection(it))
            }
            return@flatMap section
        }.toList()
    }
}
