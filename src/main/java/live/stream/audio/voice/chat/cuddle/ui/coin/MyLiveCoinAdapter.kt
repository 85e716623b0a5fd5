/*
 * Binds each coin-pack row to a list item showing its coin amount and price, and turns a tap on
 * the price into a purchase through mPaymentHelper. The click throttle and the isRecharge flag
 * together let only one purchase run at a time. The flag is set on tap and cleared when the
 * payment callback reports OK, FAILED or CHECKING_ERROR. A progress dialog stays up from the tap
 * until one of those results. On OK the balance is refreshed through the root store, a success
 * dialog is shown and an event is logged.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.account.CoinProduct
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer.RefreshAction as RefreshBalanceAction
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil.ToastUtils

class MyLiveCoinAdapter @Inject constructor() : BaseQuickAdapter<ChargeDetail, BaseViewHolder>(R.layout.item_live_my_coin) {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    /**
     * Not injected, so the owner must assign it before any row is tapped or onDestroy is called;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPaymentHelper: PaymentHelper

    private var mPurchaseProgressDialog: MaterialDialog? = null
    /**
     * Stays true from the tap until a FAILED, CHECKING_ERROR or OK result, so taps on any row are
     * ignored meanwhile; a result that reaches the empty else branch leaves it set.
     */
    private var isRecharge = false

    override fun convert(holder: BaseViewHolder, item: ChargeDetail) {
        holder.itemView.findViewById<TextView>(R.id.coin).text =
            item.coinProduct.product?.amount.toString()
        holder.itemView.findViewById<TextView>(R.id.reward).visibility = View.GONE

        var price = item.queryResult?.localizedPrice
        // Used when the store result has no localized price: the product price is divided by 100
        // and shown as US currency, so 499 becomes "$4.99" and a missing price becomes "$0.00".
        if (price.isNullOrEmpty()) {
            price =
                NumberFormat.getCurrencyInstance(Locale.US).format((item.coinProduct.product?.price ?: 0) / 100.0f)
        }
        holder.itemView.findViewById<TextView>(R.id.recharge).text = price
        holder.itemView.findViewById<TextView>(R.id.recharge).setOnClickListener {
            if (mClickUtil.canClick() && !isRecharge) {
                isRecharge = true
                showPruchaseProgressDialog()
                rechargeImpl(item.purchaseInfo, item.coinProduct)
            }
        }
    }

    fun onDestroy() {
        mPaymentHelper.onDestroy()
    }

    /**
     * A null context counts as finished, an Activity counts as finished only while finishing, and
     * any other context counts as live.
     */
    private fun isFinished(): Boolean {
        return if (mContext == null) {
            true
        } else if (mContext is Activity) {
            (mContext as Activity).isFinishing
        } else {
            false
        }
    }

    private fun showPruchaseProgressDialog() {
        // Keeps the open dialog, so a CHECKING result after the tap does not stack a second one.
        if (mPurchaseProgressDialog?.isShowing == true) {
            return
        }
        mPurchaseProgressDialog = DialogFactory.Builder(mContext)
            .content(R.string.loading)
            .progress(true, 0).build()
        mPurchaseProgressDialog?.show()
    }

    private fun rechargeImpl(info: PurchaseInfo, item: CoinProduct) {
        timber.log.Timber.d("recharge: rechargeImpl")
        mPaymentHelper.onClickPurchase(info, "lv_gift") { resultCode, msg ->
            if (isFinished()) {
                return@onClickPurchase
            }
            timber.log.Timber.d("recharge: rechargeImpl -- $resultCode $msg")
            when (resultCode) {
                PurchaseResultCode.OK -> {
                    // subscribe() with no handlers just starts the balance refresh.
                    mRootStore.dispatch(RefreshBalanceAction(mLiveDataManager)).subscribe()
                    mPurchaseProgressDialog?.dismiss()
                    val successDialog =
                        RechargedSuccessDialog.newInstance(
                            item
                        )
                    // The cast requires the adapter's context to be a FragmentActivity, otherwise
                    // it throws ClassCastException.
                    successDialog.show(
                        (mContext as FragmentActivity).supportFragmentManager,
                        "recharged success"
                    )
                    mEventLogger.logEvent("lv_rchrg", item.internal_product_id)
                    isRecharge = false
                }
                PurchaseResultCode.CHECKING -> {
                    // Payment is still being verified, so the progress dialog is made
                    // non-cancellable and isRecharge stays true until a later result.
                    showPruchaseProgressDialog()
                    mPurchaseProgressDialog?.setCancelable(false)
                    mPurchaseProgressDialog?.setCanceledOnTouchOutside(false)
                }
                PurchaseResultCode.FAILED -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtils.show(R.string.get_premium_purchase_failed)
                    isRecharge = false
                }
                PurchaseResultCode.CHECKING_ERROR -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtils.show(R.string.get_premium_now_failed)
                    isRecharge = false
                }
                else -> {
                }
            }
        }
    }
}
