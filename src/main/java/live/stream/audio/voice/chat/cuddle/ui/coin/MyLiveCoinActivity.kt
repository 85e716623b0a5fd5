/*
 * Shows the user's coin balance and a list of coin products they can buy, with pull-to-refresh, a
 * retry button on the error state, and a first-recharge banner. onCreate wires the header, footer
 * and adapter, then subscribes to the root store so that each balance state rewrites the header.
 * It then calls loadData, which does two things: it dispatches a balance refresh to that store,
 * and it fetches the products. The payment helper then adds store pricing to each product before
 * the adapter receives the list. The helper is initialised in onCreate before any product query
 * runs.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kennyc.view.MultiStateView

import fm.castbox.live.model.log.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_live_my_coin.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseSwipeActivity
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class MyLiveCoinActivity : BaseSwipeActivity(), View.OnClickListener {

    override fun layoutResId(): Int = R.layout.activity_live_my_coin

    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mMyLiveCoinAdapter: MyLiveCoinAdapter
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mPaymentHelper: PaymentHelper

    /**
     * Inflated in onCreate. Later code reaches its coin text and banner through findViewById
     * rather than through stored fields.
     */
    private lateinit var mHeaderView: View
    private lateinit var mFooterView: View
    private lateinit var mFirstRechargeView: ImageView

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log("GoogleIapApi", "MyLiveCoinActivity onCreate")

        setTitle(getString(R.string.live_my_coin_title))

        swipeRefreshLayout.setColorSchemeResources(R.color.theme_app_color)
        // Pull-to-refresh reruns loadData. The spinner is not cleared when the data arrives; the
        // timed post inside loadData clears it.
        swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        swipeRefreshLayout.isRefreshing = false
        // The error layout must include a view with this button id. The !! throws in onCreate if
        // the error view is missing.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)!!
            .findViewById<TextView>(com.facebook.R.id.button).setOnClickListener {
                multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                loadData()
            }
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.item_live_my_coin_header, null)
        mFooterView = LayoutInflater.from(this).inflate(R.layout.item_live_cash_out_footer, null)
        mFooterView.findViewById<TextView>(R.id.hint_text).setOnClickListener(this)
        mFooterView.findViewById<LinearLayout>(R.id.transaction_layout).setOnClickListener(this)
        mFirstRechargeView = mHeaderView.findViewById<ImageView>(R.id.first_recharge_banner)
        ((mFirstRechargeView.layoutParams) as LinearLayout.LayoutParams).apply {
            // Keep the banner at a 688:128 ratio of the width left after the side margins
            val screenWidth = UiUtils.getScreenWidth(this@MyLiveCoinActivity)
            // With a width of 1080 and a value of 18 from dpToPx(6), the height is (1080 - 36) *
            // 128 / 688 = 194, because integer division drops the remainder.
            height = (screenWidth - UiUtils.dpToPx(6) * 2) * 128 / 688
            mFirstRechargeView.layoutParams = this
        }
        mFirstRechargeView.setOnClickListener(this)
        // Init runs before the adapter is handed the helper and before loadData queries product
        // details through it.
        mPaymentHelper.init(this)
        mMyLiveCoinAdapter.mPaymentHelper = mPaymentHelper
        mMyLiveCoinAdapter.setHeaderView(mHeaderView)
        mMyLiveCoinAdapter.setFooterView(mFooterView)
        recyclerView.layoutManager = WrapLinearLayoutManager(this)
        recyclerView.adapter = mMyLiveCoinAdapter
        // New balances reach the header only through this subscription. loadData merely dispatches
        // the refresh action. A null state leaves the previous coin text and banner visibility as
        // they were.
        mRootStore.observeItemStore().compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.state != null) {
                    mHeaderView.findViewById<TextView>(R.id.coin).text = "${it.state!!.coinBalance}"
                    mFirstRechargeView.visibility =
                        if (mRemoteConfig.getBoolean("feature_first_rchg_rewards") && !it.state!!.firstRecharged) View.VISIBLE else View.GONE
                }
            }, {
                it.printStackTrace()
            })

        loadData()

        // The footer hint becomes "hint end", with only the end part underlined. indexOf takes the
        // first match, so if the end text also occurs inside the hint, the underline lands there
        // instead.
        getString(R.string.live_my_coin_hint).let {
            val end = getString(R.string.live_my_coin_hint_end)
            val content = "$it $end"
            SpannableStringBuilder(content).apply {
                val start = content.indexOf(end)
                val span = UnderlineSpan()
                setSpan(span, start, start + end.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mFooterView.findViewById<TextView>(R.id.hint_text).text = this
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        Logger.log("GoogleIapApi", "MyLiveCoinActivity onPostResume")
    }


    override fun onDestroy() {
        Logger.log("GoogleIapApi", "MyLiveCoinActivity onDestroy")
        mMyLiveCoinAdapter.onDestroy()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Taps that canClick rejects are dropped before any view id is checked. This keeps a rapid
        // double tap from opening a page or dialog twice.
        if (!mClickUtil.canClick()) return
        when (v?.id) {
            R.id.hint_text -> AppRouter.openWebView("https://www.voiceroom.example/helpdesk/problems-with-recharging-coins", "Help center", "")
            R.id.transaction_layout -> AppRouter.openTransactions(0)
            R.id.first_recharge_banner -> FirstRechargeDialog.newInstance(FirstRechargeCategorySource.WALLET).show(supportFragmentManager, "first_recharge")
        }
    }


    private fun loadData() {
        // The balance refresh and the product fetch run independently. A failed balance refresh
        // does not change the view state.
        mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
        // The refresh indicator is turned off 2000 ms after each load, however long the requests
        // take.
        swipeRefreshLayout.postDelayed({
            swipeRefreshLayout?.isRefreshing = false
        }, 2 * 1000)

        mLiveDataManager.getLiveCoinProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe({
                // Each product is wrapped with a purchase record. A missing store id or internal
                // id becomes an empty string.
                val list = it.data.lists.map { cdl ->
                    ChargeDetail(cdl, PurchaseInfo(cdl.product!!.product_id ?: "", cdl.product!!.price, cdl.internal_product_id ?: "", "inapp", true))
                }
                // Results are matched to products by position. The callback's list must keep the
                // query order and be at least as long as the product list, or the index lookup
                // fails. The content state appears only once this callback runs.
                paymentHelper@ mPaymentHelper.queryDetails(list.map { it.purchaseInfo }, callback = {
                    multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
                    list.forEachIndexed { index, chargeDetail ->
                        chargeDetail.queryResult = it[index]
                        chargeDetail.purchaseInfo.localizedPrice = it[index].localizedPrice
                        chargeDetail.purchaseInfo.currencyCode = it[index].currencyCode
                    }
                    mMyLiveCoinAdapter.setNewData(list)
                })
            }, {
                // A failed product fetch shows the error view. Its retry button, wired in
                // onCreate, calls loadData again.
                multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR

            })
    }
}
