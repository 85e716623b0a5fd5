/*
 * Shows a bottom-anchored dialog that offers up to two discounted coin products and runs their
 * in-app purchase. After the view is created, the type passed in chooses which impression event to
 * log and which remote-config key to read; the JSON product list from that key goes to
 * bindCoinProducts. That method asks paymentHelper for store details, then fills listChargeDetail
 * and listProduct in matching order and draws the first two entries. A click on a slot shows a
 * loading dialog and calls rechargeImpl, which handles each purchase result code. On dismiss,
 * closeParent is reported through disMissCallback; paymentHelper is set up in onCreateView and
 * released in onDestroy.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson

import fm.castbox.live.model.data.account.CoinProduct
import fm.castbox.live.model.data.account.CoinProductResult

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

import kotlinx.android.synthetic.main.fragment_discount_product.*

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.coin.ChargeDetail
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.NumberFormatUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class DiscountProductFragment : BaseDialogFragment() {

    @Inject
    lateinit var liveDataManager: LiveDataManager

    @Inject
    lateinit var rootStore: RootStore

    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    @Inject
    lateinit var castBoxEventLogger: CastBoxEventLogger

    /**
     * Called with the bought product only when the success dialog is confirmed; closeParent is set
     * to false just before the call.
     */
    var purchaseCallBack: ((coinProduct: CoinProduct) -> Unit)? = null

    /**
     * Receives closeParent from onDismiss, so the caller learns whether it should close too.
     */
    var disMissCallback: ((isCloseParent: Boolean) -> Unit)? = null

    /**
     * Starts true; becomes false after a confirmed purchase with purchaseCallBack set, through
     * setCloseParent, or always for types 3 and 4 at dismiss.
     */
    private var closeParent = true

    /**
     * Replaced in the store-query callback together with listChargeDetail and in the same order,
     * so index i in both lists is the same product.
     */
    var listProduct: MutableList<CoinProduct> = mutableListOf()

    var listChargeDetail: MutableList<ChargeDetail> = mutableListOf()

    private var purchaseProgressDialog: MaterialDialog? = null

    private var title: String? = ""
    private var subTitle: String? = ""
    /**
     * Defaults to 4; types 1, 2, 3 and 5 get their own branches in loadInsufficientProducts and
     * rechargeImpl, and any other value takes the else branches there.
     */
    private var type: Int = 4
    private var source: String? = ""

    companion object {
        /**
         * A null type is stored as 4, so the fragment always reads a concrete type back in
         * onCreate.
         */
        fun newInstance(title: String?, subTitle: String?, type: Int?, source: String?): DiscountProductFragment {
            val args = Bundle()
            val mFragment = DiscountProductFragment()
            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putInt("type", type ?: 4)
            args.putString("source", source)
            mFragment.arguments = args
            return mFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomInWithoutTransparent)
        // Without arguments the fields keep their defaults: empty title and subtitle, type 4.
        arguments?.apply {
            title = getString("title")
            subTitle = getString("subTitle")
            type = getInt("type")
            source = getString("source")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // paymentHelper is set up before the view exists so purchases and queries can run;
        // activity!! throws if the fragment is not attached.
        paymentHelper.init(activity!!)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The style is applied again here as well as in onCreate before the dialog is shown.
        setStyle(STYLE_NORMAL, R.style.BottomInWithoutTransparent)
        super.show(manager, tag)
    }

    override fun injectFragment(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivClose.setOnClickListener { dismiss() }
        loadInsufficientProducts()
        // Empty or null title and subtitle leave the layout's default texts in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        if (!TextUtils.isEmpty(subTitle)) {
            tvLabel.text = subTitle
        }
    }

    /**
     * Logs an impression only for types 1, 2 and 5. Type 3 returns before loading, so both product
     * slots keep their layout defaults.
     */
    fun loadInsufficientProducts() {
        when (type) {
            1 -> {
                castBoxEventLogger.logEvent(
                        "private_outcall_recharge_imp",
                        source,
                        "")
            }
            2 -> {
                castBoxEventLogger.logEvent(
                        "vivi_match_purchase_imp",
                        "",
                        "")
            }
            5 -> {
                castBoxEventLogger.logEvent(
                        "private_media_recharge_imp",
                        "",
                        "")
            }
        }
        // no products are loaded for type 3
        if (type == 3) {
            return
        }
        // Types 4 and any unknown value fall to the incall key.
        var configKey = when (type) {
            1 -> {"private_call_delay_insufficient_product"}
            2 -> {"match_call_delay_insufficient_product"}
            5 -> {"private_media_insufficient_product"}
            else -> {"private_incall_delay_insufficient_product"}
        }
        var result =remoteConfig.getConfig(configKey)
        Timber.d("PRIVATE_CALL_INSUFFICIENT_PRODUCT=%s", result)
        // A null config value, a JSON parse error or a missing list all give an empty list, and
        // bindCoinProducts then returns without changing anything.
        var products = (try {
            Gson().fromJson<CoinProductResult>(result, CoinProductResult::class.java)
                    ?.listUnFirstProducts
        } catch (e: Exception) {
            Timber.e(e, "could not read %s", configKey)
            null
        }) ?: emptyList()

        bindCoinProducts(products)
    }

    /**
     * Builds one ChargeDetail per product with an "inapp" PurchaseInfo. product!! throws if any
     * entry has no product. Nothing is drawn until paymentHelper answers the query.
     */
    fun bindCoinProducts(coinList: List<CoinProduct>) {
        if (coinList.isEmpty()) return
        val chargeDetailList = coinList.map {
            ChargeDetail(it, PurchaseInfo(
                    it.product!!.product_id,
                    it.product!!.price,
                    it.internal_product_id,
                    "inapp",
                    true)
            )
        }
        if (chargeDetailList.isNotEmpty()) {
            paymentHelper.queryDetails(chargeDetailList.map { it.purchaseInfo }) { queyResultList ->
                for ((i, chargeDetail) in chargeDetailList.withIndex()) {
                    chargeDetail.queryResult = queyResultList[i]
                    chargeDetail.purchaseInfo.priceAmountMicros = queyResultList[i].priceAmountMicros
                    chargeDetail.purchaseInfo.currencyCode = queyResultList[i].currencyCode
                }
                // The existing lists are cleared and refilled in place instead of replaced, so any
                // outside references to them see the new contents.
                val tmpList = listChargeDetail
                tmpList.clear()
                tmpList.addAll(chargeDetailList)
                listProduct.clear()
                listProduct.addAll(coinList)

                initProductViews()
            }
        }

    }

    /**
     * Only the first two entries are used and any further ones are ignored. Index 0 fills the
     * Special widgets through initPopularProduct, and index 1 fills the Popular widgets through
     * initSpecialProduct.
     */
    fun initProductViews() {
        var index = 0
        if (listChargeDetail.isNotEmpty())
            listChargeDetail.forEach {
                when (index) {
                    0 -> initPopularProduct(it)
                    1 -> initSpecialProduct(it)
                }
                index++
            }
    }

    /**
     * Fills the first slot. tagType 1 switches it to the blue background with white text.
     */
    fun initPopularProduct(it: ChargeDetail) {
        if(it.coinProduct.tagType==1){
            rlSpecialOffer.setBackgroundResource(R.drawable.shape_discount_product_bg_blue)
            tvSpecialAmount.setTextColor(android.graphics.Color.WHITE)
            tvOldPrice1.setTextColor(android.graphics.Color.WHITE)
        }
        tvSpecialAmount.text = it.coinProduct.product!!.amount.toString()
        var priceSpecial = it.queryResult?.localizedPrice
        // store price is given in micros, the fallback price in cents
        var denominator = 1000000f
        // priceAmountMicros was copied from the store query result in bindCoinProducts.
        var numerator = it.purchaseInfo.priceAmountMicros.toFloat()
        // With no localized store price, the fallback is the product price in cents, shown as US
        // currency: 499 becomes "$4.99". Both branches give realPrice1 = 4.99, either from 4990000
        // micros divided by 1000000 or from 499 divided by 100.
        if (TextUtils.isEmpty(priceSpecial)) {
            priceSpecial = NumberFormat.getCurrencyInstance(Locale.US).format(
                    (it.coinProduct.product?.price ?: 0)/100f)
            denominator = 100f
            numerator = (it.coinProduct.product?.price ?: 0).toFloat()
        }
        var realPrice1 = numerator / denominator
        tvSpecialPrice.text = priceSpecial
        // listProduct[0] is the same product as it.coinProduct because the two lists were filled
        // in the same order.
        tvSpecialTag.text = listProduct[0].tag
        tvSpecialTag.setVisibleOrGone(!TextUtils.isEmpty(listProduct[0].tag))
        // A raw price of 0 hides the discount badge but keeps its space (INVISIBLE).
        if (it.coinProduct.product!!.rawPrice == 0) {
            tvSpecialDiscount.visibility = View.INVISIBLE
        } else {
            // Example: price 499 and rawPrice 999 give (1 - 0.4995) * 100 = 50.05, shown as "50%".
            // A discount of 1 or less leaves the badge and the old price as the layout set them.
            val discount = (1 - it.coinProduct.product!!.price.toDouble() / it.coinProduct.product!!.rawPrice.toDouble()) * 100
            if (discount > 1) {
                tvSpecialDiscount.visibility = View.VISIBLE
                tvSpecialDiscount.text = String.format(resources.getString(R.string.discount_off), String.format("%.0f", discount) + "%")
                try {
                    if (it.coinProduct.tagType==1 && realPrice1 > 0) {
                        tvOldPrice1.visibility = View.VISIBLE
                        // Scales the real price up to the raw price: 4.99 * 999 / 499 is about
                        // 9.99, and ceil makes it 10. The regex then replaces each run of digits,
                        // commas, dots, pipes and asterisks in the localized price with that
                        // number, which keeps the currency symbol.
                        var oldPrice = realPrice1 * it.coinProduct.product!!.rawPrice
                        var oldPrice_ = NumberFormatUtils.formatRoundHalfUp(BigDecimal(Math.ceil((oldPrice / it.coinProduct.product!!.price).toDouble()).toString()), 2)
                        tvOldPrice1.text = priceSpecial?.replace("[\\d|,.*]+".toRegex(),oldPrice_.toString())?:""
                        tvSpecialPrice.textSize = 17.5f
                    } else{
                        tvOldPrice1.visibility = View.GONE
                    }
                }catch (e: Exception){
                    tvOldPrice1.visibility = View.GONE
                }
            }
        }
        // The listener keeps this ChargeDetail, so a click buys exactly the product shown in this
        // slot.
        clSpecialOffer.setOnClickListener { _ ->
            showLoadingDialog()
            rechargeImpl(it.purchaseInfo, it.coinProduct)
        }
    }

    /**
     * Fills the second slot the same way as the first and makes its container visible. Here a raw
     * price of 0 removes the discount badge entirely (GONE).
     */
    fun initSpecialProduct(it: ChargeDetail) {
        clPopular.setVisibleOrGone(true)
        if(it.coinProduct.tagType==1){
            rlPopular.setBackgroundResource(R.drawable.shape_discount_product_bg_blue)
            tvPopularAmount.setTextColor(android.graphics.Color.WHITE)
            tvOldPrice2.setTextColor(android.graphics.Color.WHITE)
        }
        tvPopularAmount.text = it.coinProduct.product!!.amount.toString()
        var popularPrice = it.queryResult?.localizedPrice
        // store price is given in micros, the fallback price in cents
        var denominator = 1000000f
        var numerator = it.purchaseInfo.priceAmountMicros.toFloat()
        if (TextUtils.isEmpty(popularPrice)) {
            popularPrice = NumberFormat.getCurrencyInstance(Locale.US).format(
                    (it.coinProduct.product?.price ?: 0)/100f)
            denominator = 100f
            numerator = (it.coinProduct.product?.price ?: 0).toFloat()
        }
        var realPrice2 = numerator / denominator
        tvPopularPrice.text = popularPrice
        // Reads the tag from listProduct[1], which matches this ChargeDetail by index.
        tvPopularTag.text = listProduct[1].tag
        tvPopularTag.setVisibleOrGone(!TextUtils.isEmpty(listProduct[1].tag))
        if (it.coinProduct.product!!.rawPrice == 0) {
            tvPopularDiscount.visibility = View.GONE
        } else {

            val discount = (1 - it.coinProduct.product!!.price.toDouble() / it.coinProduct.product!!.rawPrice.toDouble()) * 100
            if (discount > 1) {
                tvPopularDiscount.visibility = View.VISIBLE
                tvPopularDiscount.text = String.format(resources.getString(R.string.discount_off), String.format("%.0f", discount) + "%")
                try {
                    if (it.coinProduct.tagType==1 && realPrice2 > 0) {
                        tvOldPrice2.visibility = View.VISIBLE
                        var oldPrice = realPrice2 * it.coinProduct.product!!.rawPrice
                        var oldPrice_ = NumberFormatUtils.formatRoundHalfUp(BigDecimal(Math.ceil((oldPrice / it.coinProduct.product!!.price).toDouble()).toString()), 2)
                        tvOldPrice2.text = popularPrice?.replace("[\\d|,.*]+".toRegex(),(oldPrice_.toString()))?:""
                        tvPopularPrice.textSize = 17.5f
                    }else{
                        tvOldPrice2.visibility = View.GONE
                    }
                }catch (e: Exception){
                    tvOldPrice2.visibility = View.GONE
                }
            }
        }
        clPopular.setOnClickListener { _ ->
            showLoadingDialog()
            rechargeImpl(it.purchaseInfo, it.coinProduct)
        }
    }

    /**
     * Types 1 and 5 pass on the caller's source and the other types use fixed page names; a null
     * source is sent as "unknow".
     */
    private fun rechargeImpl(product: PurchaseInfo, coinProduct: CoinProduct) {
        var source = when (type) {
            1, 5 -> {
                this@DiscountProductFragment.source
            }
            2 -> "vivi_match_call_delay_insufficient_page"
            3 -> "vivi_video_room_not_enough_coins_page"
            else -> "vivi_private_incall_delay_insufficient_page"
        }

        Timber.d("recharge: rechargeImpl")
        paymentHelper.onClickPurchase(product, source ?: "unknow") { resultCode, msg ->
            Timber.d("recharge: rechargeImpl -- $resultCode $msg")
            when (resultCode) {
                PurchaseResultCode.OK -> {
                    // The balance is refreshed before the success dialog is shown. Confirming that
                    // dialog hands the product to the caller (whose call then stays open) and dismisses this fragment.
                    rootStore.dispatch(LiveBalanceStateReducer.RefreshAction(liveDataManager)).subscribe()
                    purchaseProgressDialog?.dismiss()
                    var rechargeSuccessDialog = RechargedSuccessDialog.newInstance(coinProduct)
                    rechargeSuccessDialog.purchaseCallBack = { purchaseCallBack?.let { closeParent = false; it(coinProduct) }; dismiss() }
                    rechargeSuccessDialog.show(childFragmentManager, "recharged success")
                }
                // showLoadingDialog does nothing if a dialog is already showing. The dialog is
                // then made non-cancelable so the user cannot dismiss it while the purchase is
                // being checked.
                PurchaseResultCode.CHECKING -> {
                    showLoadingDialog()
                    purchaseProgressDialog?.setCancelable(false)
                    purchaseProgressDialog?.setCanceledOnTouchOutside(false)
                }
                // Both failure codes close the progress dialog and show a toast. Any other code
                // leaves the current UI as it is.
                PurchaseResultCode.FAILED -> {
                    purchaseProgressDialog?.dismiss()
                    ToastUtil.ToastUtils.show(R.string.get_premium_purchase_failed)
                }
                PurchaseResultCode.CHECKING_ERROR -> {
                    purchaseProgressDialog?.dismiss()
                    ToastUtil.ToastUtils.show(R.string.get_premium_now_failed)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The early return stops repeated clicks or CHECKING results from stacking dialogs. context!!
     * throws if the fragment is not attached.
     */
    private fun showLoadingDialog() {
        if (purchaseProgressDialog?.isShowing == true) return
        purchaseProgressDialog = DialogFactory.Builder(context!!)
                .content(R.string.loading)
                .progress(true, 0)
                .build()
        purchaseProgressDialog?.show()
    }

    /**
     * Only adds a log line; the dismiss itself is done by the superclass.
     */
    override fun dismiss() {
        Timber.d("------dismiss")
        super.dismiss()
    }

    /**
     * Types 3 and 4 always report false here, whatever setCloseParent or the purchase flow set
     * earlier. The callback runs before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("------onDismiss")
        if (type == 4||type == 3) {
            closeParent = false
        }
        disMissCallback?.invoke(closeParent)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Pairs with the init call in onCreateView.
        paymentHelper.onDestroy()
        super.onDestroy()
    }

    /**
     * Makes the window full-width and content-high, anchors it to the bottom and removes the
     * background dim. This runs on each start, after the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.dimAmount = 0f
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * The views reached through the synthetic imports above come from this layout.
     */
    override fun layoutResId(): Int {
        return R.layout.fragment_discount_product
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * For types 3 and 4 this value is replaced by false when the dialog is dismissed.
     */
    fun setCloseParent(cp: Boolean) {
        closeParent = cp
    }
}
