/*
 * Shows a list of coin offers with three kinds of row, picked by each entity's type: a free
 * sign-in reward header, coin packs to buy, and a footer that opens the rules page. Tapping a pack
 * logs click events, shows a blocking progress dialog and starts a purchase through
 * mPaymentHelper. The purchase callback then refreshes the balance through mRootStore and shows a
 * success dialog, or dismisses the progress dialog and shows a failure toast. The isRecharge flag
 * is set on tap and cleared on OK, FAILED or CHECKING_ERROR, so only one purchase runs at a time.
 * mPaymentHelper is not injected, so the owner must assign it before any pack is tapped; headClick
 * is optional.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin

import fm.castbox.live.model.log.Logger
import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import fm.castbox.live.model.data.account.CoinProduct
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.SignInReward
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer as AppActions
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.coin.ChargeDetail
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class GetCoinAdapter @Inject constructor() : BaseQuickAdapter<CoinEntity, BaseViewHolder>(null) {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mCastBoxEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger


    /**
     * The owner must assign this before a pack is tapped, because rechargeImpl uses it without a
     * check and reading an unset lateinit throws.
     */
    lateinit var mPaymentHelper: PaymentHelper
    private var mPurchaseProgressDialog: MaterialDialog? = null

    /**
     * Header taps do nothing until this is set.
     */
    lateinit var headClick: () -> Unit

    /**
     * Type 1 needs chargeDetail and type 2 needs reward to be non-null, or the !! throws; a null
     * item or any other type leaves the row as inflated.
     */
    override fun convert(helper: BaseViewHolder?, item: CoinEntity?) {
        if (helper == null) {
            return
        }
        item?.apply {
            when (type) {
                1 -> {
                    convertCoinItem(helper, chargeDetail!!)
                }
                2 -> {
                    convertCoinHeader(helper, reward!!)
                }

                3 -> {
                    convertCoinFooter(helper)
                }
            }
        }
    }


    /**
     * Sent as the second argument of the second vivi_iap_clk event; it stays empty unless the
     * owner sets it.
     */
    var source :String = ""

    private fun convertCoinItem(helper: BaseViewHolder, detail: ChargeDetail) {
        helper.itemView.findViewById<TextView>(R.id.tvCoinAmount).text = "${detail.coinProduct.product?.amount}"


        // The store's localized price is used when present; if it is null or empty, the product
        // price is read as cents and formatted in US dollars, so 499 shows $4.99 and a null price
        // shows $0.00.
        var priceText: String? = detail.queryResult?.localizedPrice
        if (TextUtils.isEmpty(priceText)) {
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            priceText = format.format((detail.coinProduct.product?.price ?: 0) / 100F)
        }
        helper.itemView.findViewById<TextView>(R.id.tvPrice).text = priceText

        helper.itemView.findViewById<TextView>(R.id.tvDiscount).text = ""

        // taps are ignored while a purchase is still in progress
        helper.itemView.setOnClickListener {
            // isRecharge is cleared only by the OK, FAILED and CHECKING_ERROR results, so after
            // CHECKING or any other result, taps stay blocked.
            if(mClickUtil.isSingleClick()&&  !isRecharge) {
                isRecharge = true
                showPruchaseProgressDialog()
                rechargeImpl(detail.purchaseInfo, detail.coinProduct)

            }
        }
    }

    /**
     * This flag is shared by every pack row, so a pending purchase blocks taps on all of them, not
     * just the tapped one.
     */
    private var isRecharge  = false;


    private fun convertCoinHeader(helper: BaseViewHolder, item: SignInReward) {



        // The header always shows the free label as its price and the reward count as its amount.
        helper.setText(R.id.tvPrice,mContext.resources.getString(R.string.free))
         .setText(R.id.tvCoinAmount, "${item.count}")
         .itemView.setOnClickListener {
             if (::headClick.isInitialized) {
                 headClick.invoke()
             }
         }

    }

    private fun convertCoinFooter(helper: BaseViewHolder) {
        helper.itemView.setOnClickListener {
            try {
                // Any exception thrown while opening the rules page is swallowed, so a footer tap
                // can quietly do nothing.
                Navigator.gotoRules(it.context, "")
            }catch (e :Exception){}
        }
    }


    /**
     * A null context counts as finished, and a context that is not an Activity is never treated as
     * finished.
     */
    private fun isFinished() : Boolean{
        if (mContext == null) {
            return true
        } else if (mContext is Activity) {
            return (mContext as Activity).isFinishing
        }
        return false
    }

    private fun showPruchaseProgressDialog() {
        // An already showing dialog is kept, so a CHECKING result right after the tap does not
        // stack a second dialog.
        if (mPurchaseProgressDialog != null && mPurchaseProgressDialog!!.isShowing) {
            return
        }
        mPurchaseProgressDialog = DialogFactory.Builder(mContext)
            .content(R.string.loading)
            .progress(true, 0)
            .build()
        mPurchaseProgressDialog?.show()
    }

    private fun rechargeImpl(info: PurchaseInfo, item: CoinProduct) {

        // The click is logged twice: once with the product id as the second argument, and once
        // with source there and the product id third.
        mCastBoxEventLogger.logEvent("vivi_iap_clk",info.productId,"")
        mCastBoxEventLogger.logEvent("vivi_iap_clk",source,info.productId ?: "")


        Logger.log("recharge: rechargeImpl")

        // When the context is finished, the callback returns before any other step, so the dialog
        // and isRecharge are left as they are.
        mPaymentHelper.onClickPurchase(info, "lv_gift") { resultCode: PurchaseResultCode, msg: String ->
            if(isFinished() ){
                return@onClickPurchase
            }

            Logger.log("recharge: rechargeImpl -- $resultCode $msg")
            when (resultCode) {
                PurchaseResultCode.OK -> {

                    // Nothing is dispatched until subscribe is called; the refresh action reloads
                    // the live balance through mLiveDataManager.
                    mRootStore.dispatch(
                        AppActions.RefreshAction(mLiveDataManager)
                    ).subscribe()

                    if (mPurchaseProgressDialog != null) {
                        mPurchaseProgressDialog!!.dismiss()
                    }


                    // The context is cast without a check, so the adapter must be built with a
                    // FragmentActivity or this line throws.
                    RechargedSuccessDialog.newInstance(item).show(
                        (mContext as FragmentActivity).getSupportFragmentManager(),
                        "recharged success"
                    );


                    mEventLogger.logEvent("lv_rchrg", item.internal_product_id ?: "")
                    isRecharge = false

                    mCastBoxEventLogger.logEvent("vivi_user_action","rchrg" ,info.productId,item.product?.amount?.toLong() ?: 0L)
                }
                // The progress dialog is reshown if it was closed and made non-cancelable while
                // the purchase is checked; isRecharge stays set.
                PurchaseResultCode.CHECKING -> {
                    showPruchaseProgressDialog()
                    mPurchaseProgressDialog?.setCancelable(false)
                    mPurchaseProgressDialog?.setCanceledOnTouchOutside(false)
                }
                PurchaseResultCode.FAILED -> {
                    if (mPurchaseProgressDialog != null) {
                        mPurchaseProgressDialog!!.dismiss()
                    }
                    ToastUtil.show(R.string.get_premium_purchase_failed)
                    isRecharge = false
                }
                PurchaseResultCode.CHECKING_ERROR -> {
                    if (mPurchaseProgressDialog != null) {
                        mPurchaseProgressDialog!!.dismiss()
                    }
                    ToastUtil.show(R.string.get_premium_now_failed)
                    isRecharge = false
                }
                else -> {

                }
            }
        }
    }




    init {
        // The row type is read straight from CoinEntity.type and a null entity throws; types 1 and
        // 2 share one layout and differ only in how convert binds them.
        multiTypeDelegate = object : MultiTypeDelegate<CoinEntity>() {
            override fun getItemType(t: CoinEntity?): Int {
                return t!!.type
            }
        }
        multiTypeDelegate.registerItemType(1, R.layout.item_get_coin)
            .registerItemType(2, R.layout.item_get_coin)
            .registerItemType(3, R.layout.item_footer_get_coin)
    }
}
