/*
 * Shows the coin balance and a list of coin products with store prices. onCreate hands the payment
 * helper and the intent's source to the adapter, watches the balance store, asks it to refresh,
 * then loads the products. loadProducts fetches the product list on an IO thread and wraps each
 * item as a ChargeDetail. It then asks the payment helper for store details, and only after that
 * fills the adapter. The payment helper is set up in onCreate and released in onDestroy.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.ui.coin.ChargeDetail
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The vivi wallet: the coin balance and the coin packs to buy, with the store's prices; the route's
 * source goes with each purchase's log.
 */
class GetCoinActivity : BaseActivity() {

    lateinit var mDataManager: DataManager
    lateinit var mAdapter: GetCoinAdapter
    lateinit var mPreferencesManager: PreferencesManager
    lateinit var mClickUtil: SingleClickUtil
    lateinit var mLiveDataManager: LiveDataManager
    lateinit var mPaymentHelper: PaymentHelper

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_get_coin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPaymentHelper.init(this)
        mAdapter.mPaymentHelper = mPaymentHelper
        // A missing extra becomes an empty string, so the adapter never receives null.
        mAdapter.source = intent.getStringExtra("source") ?: ""
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = WrapLinearLayoutManager(this)
        list.adapter = mAdapter
        // The text changes only for emissions whose state is non-null; an error is printed and
        // ends this subscription.
        mRootStore.observeItemStore().compose(bindToLifecycle<BalanceState>()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                state.state?.let { findViewById<TextView>(R.id.coin).text = it.coinBalance.toString() }
            }, { it.printStackTrace() })
        mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
        loadProducts()
    }

    override fun onDestroy() {
        mPaymentHelper.onDestroy()
        super.onDestroy()
    }

    private fun loadProducts() {
        mLiveDataManager.getLiveCoinProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ result ->
                val details = result.data.lists.map {
                    // Missing product fields fall back to an empty product id, a price of 0 and an
                    // empty internal id.
                    ChargeDetail(it, PurchaseInfo(it.product?.product_id ?: "", it.product?.price ?: 0, it.internal_product_id ?: "", "inapp", true))
                }
                // The results are read by position, so they must come back one per detail and in
                // the same order; each detail then takes its query result, localized price and
                // currency code.
                mPaymentHelper.queryDetails(details.map { it.purchaseInfo }) { results ->
                    details.forEachIndexed { index, detail ->
                        detail.queryResult = results[index]
                        detail.purchaseInfo.localizedPrice = results[index].localizedPrice
                        detail.purchaseInfo.currencyCode = results[index].currencyCode
                    }
                    // Two products, for example, give the rows product, product, footer; no
                    // sign-in reward row is added here.
                    mAdapter.setNewData(details.map { CoinEntity(1, it) } + CoinEntity(3))
                }
            }, { it.printStackTrace() })
    }
}
