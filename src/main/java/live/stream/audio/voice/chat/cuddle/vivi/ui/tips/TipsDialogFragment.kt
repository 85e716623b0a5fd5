/*
 * Shows a centered tip dialog whose title, image and button text depend on a type string read from
 * its arguments. The types cover call failures, blocking and a low coin balance. For a low
 * balance, when the user has not recharged yet, it parses a product from remote config, asks the
 * payment helper for store prices, and may show that offer on the OK button. Tapping OK then
 * starts a purchase whose result codes drive a progress dialog, toasts, a balance refresh and a
 * success dialog; otherwise OK opens a wallet screen or closes. The dismissNotified flag is shared
 * by dismiss() and onDismiss, so an explicit dismiss does not run the close callback a second
 * time.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.tips

import android.os.Bundle
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import fm.castbox.live.model.data.account.CoinProduct
import fm.castbox.live.model.data.account.ViViProduct
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import kotlinx.android.synthetic.main.fragment_tips_dialog.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.coin.ChargeDetail
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class TipsDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mPaymentHelper: PaymentHelper
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger

    /**
     * Runs when the dialog closes, either from dismiss() or from any other dismissal reaching
     * onDismiss. It is checked for initialization before each use, so callers may leave it unset.
     */
    lateinit var dissMissCallback: () -> Unit
    /**
     * Optional; on every OK tap it runs first, before the type-specific handling.
     */
    lateinit var onOkClickCallback: () -> Unit
    private var mPurchaseProgressDialog: MaterialDialog? = null
    /**
     * Copied into isCancelable on each onResume, so it must be set before the dialog resumes; the
     * default false keeps back presses from closing it.
     */
    var outsideClick = false
    val type: String? by lazy { arguments?.getString("tips_type") }
    /**
     * Bundle.getString returns the fallback when the key is missing or mapped to null. For
     * example, newInstance(type, null, "300") still yields a coinBalance of "50".
     */
    val userName: String? by lazy { arguments?.getString("user_name", "this user") }
    val chargeCoins: String? by lazy { arguments?.getString("charge_coin", "120") }
    val coinBalance: String? by lazy { arguments?.getString("coin_balance", "50") }
    /**
     * Compared with showGroup, which defaults to 0, to decide whether the loaded product is drawn
     * on the OK button.
     */
    val abGroup by lazy { mRemoteConfig.getLong("ab_group", 0L) }
    var showGroup = 0L

    /**
     * Set by dismiss() so that the onDismiss that follows skips the callback dismiss() already
     * ran.
     */
    private var dismissNotified = false

    /**
     * Both lists are filled only inside the price-query callback, and each fill replaces the old
     * contents.
     */
    var listChargeDetail = mutableListOf<ChargeDetail>()
    var listProduct = mutableListOf<ViViProduct>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        isCancelable = outsideClick
    }

    val firstRecharged: Boolean
        get() {
            // A null balance counts as not recharged, so such users get the recommended-product
            // path.
            val balance = mRootStore.liveBalance().balance
            return balance?.firstRecharged ?: false
        }

    fun initView() {
        // Hidden by default; only the low-balance branch shows it.
        tvSecond.setVisibleOrGone(false)
        // A null or unknown type keeps the layout's default texts, but the OK listener below is
        // still attached.
        when (type) {
            TipsType.TIPS_CANCEL.name -> {
                tvTitle.text = getString(R.string.connection_timeout)
            }
            TipsType.TIPS_REJECT.name -> {
                tvTitle.text = getString(R.string.tips_reject)
            }
            TipsType.TIPS_TIME_OUT.name -> {
                tvTitle.text = getString(R.string.tips_time_out)
            }
            TipsType.TIPS_OFFLINE.name -> {
                tvTitle.text = String.format(resources.getString(R.string.video_leave_tips), userName)
                ivTips.setImageResource(R.drawable.ic_video_leave)
            }
            TipsType.TIPS_USER_NOT_AVAILABLE.name -> {
                tvTitle.text = resources.getString(R.string.host_busy)
                ivTips.setImageResource(R.drawable.ic_video_unavaliable)
            }
            TipsType.TIPS_BLOCK.name -> {
                tvTitle.text = String.format(resources.getString(R.string.tips_block))
                ivTips.setImageResource(R.drawable.ic_video_block)
                btnOk.text = resources.getString(R.string.ok_understand)
            }
            TipsType.TIPS_NOT_ENOUGH_MONEY.name -> {
                tvTitle.text = String.format(resources.getString(R.string.have_coin), coinBalance)
                val drawable = resources.getDrawable(R.drawable.live_my_coin)
                // The left bound of 3 shifts the coin icon slightly right of the title text.
                drawable.setBounds(3, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvSecond.setVisibleOrGone(true)
                tvSecond.text = chargeCoins
                tvTitle.setCompoundDrawables(null, null, drawable, null)
                btnOk.text = resources.getString(R.string.video_continue)
                // The offer is only fetched for users who have never recharged.
                if (!firstRecharged) initRecommendProductUI()
            }
        }
        llOk.setOnClickListener {
            if (::onOkClickCallback.isInitialized) onOkClickCallback.invoke()
            if (type == TipsType.TIPS_NOT_ENOUGH_MONEY.name) {
                // firstRecharged is read again at tap time. If the price query has not returned,
                // or the config was empty, the list is empty and the tap falls back to opening the
                // wallet.
                if (!firstRecharged && listChargeDetail.isNotEmpty()) {
                    // The dialog stays open here; rechargeImpl closes the progress dialog or this
                    // dialog depending on the result code.
                    showPruchaseProgressDialog()
                    val product = listChargeDetail[0]
                    rechargeImpl(product.purchaseInfo, product.coinProduct)
                } else {
                    if (AppUtil.isVivi()) {
                        AppRouter.openVividWallet("video")
                    } else {
                        AppRouter.openWalletCoins()
                    }
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The payment helper is given the host activity before the view exists, so later price
        // queries and purchases can use it; activity!! throws if the fragment is detached.
        mPaymentHelper.init(activity!!)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun initRecommendProductUI() {
        val productString = mRemoteConfig.getString("private_call_insufficient_product")
        Timber.d("PRIVATE_CALL_INSUFFICIENT_PRODUCT=%s",productString)
        // An empty config value or a JSON parse error (logged) leaves both lists empty, so no
        // offer is shown.
        if(!TextUtils.isEmpty(productString)){
            (try { Gson().fromJson(productString, ViViProduct::class.java) } catch (e: Exception) { Timber.e(e); null })?.let {
                // Both the product and its nested product are required here; a missing one throws.
                val productDetail = it.product!!
                val purchaseInfo = PurchaseInfo(productDetail.product!!.product_id,productDetail.product!!.price,productDetail.internal_product_id, "inapp", true)
                val chargeDetails = listOf(
                    ChargeDetail(productDetail, purchaseInfo)
                )
                // Query results are matched to chargeDetails by position, and the store currency
                // and micros are copied into the purchase info used at checkout.
                mPaymentHelper.queryDetails(chargeDetails.map { it.purchaseInfo }) { results ->
                    chargeDetails.forEachIndexed { index, chargeDetail ->
                        chargeDetail.queryResult = results[index] // 初始化价格
                        chargeDetail.purchaseInfo.currencyCode = results[index].currencyCode
                        chargeDetail.purchaseInfo.priceAmountMicros = results[index].priceAmountMicros
                    }
                    listChargeDetail.clear()
                    listChargeDetail.addAll(chargeDetails)
                    listProduct.clear()
                    listProduct.add(it)
                    // The lists are filled even when the groups differ, so the purchase path on OK
                    // still works with no offer text shown.
                    if (abGroup == showGroup) { // 产品组
                        initCoinProductUI(listChargeDetail[0])
                    }
                }
            }
        }
    }

    /**
     * Builds "amount coins/price", preferring the store's localized price. For example, with
     * amount 120, no localized price and a price of 199, the cents divided by 100 give "120
     * coins/$1.99"; a null price gives "$0.00". The views are reached with safe calls because this
     * can run from an async callback.
     */
    fun initCoinProductUI(product:ChargeDetail) {
        val price = product.queryResult?.localizedPrice
        val desc = StringBuilder().append(StringBuilder().append(product.coinProduct.product?.amount).append(" coins/").toString()).append(if (TextUtils.isEmpty(price)) {
            NumberFormat.getCurrencyInstance(Locale.US).format((product.coinProduct.product?.price?:0) / 100f)
        } else price)
        btnOk?.let {
            it.textSize = 22f
        }
        tvCoinProduct?.let {
            it.setVisibleOrGone(true)
        }
        tvCoinProduct?.let {
            it.text = desc.toString()
        }
    }

    override fun injectFragment(component: FragmentComponent?) {
        // Injection only happens when a component is supplied.
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the inflated layout, since the synthetic view references resolve against
        // it.
        initView()
    }

    override fun layoutResId() = R.layout.fragment_tips_dialog

    companion object {
        /**
         * Used for the offline tip, which formats userName into its title.
         */
        fun newInstance(type: String,userName: String): TipsDialogFragment {
            val args = Bundle()
            val fragment = TipsDialogFragment()
            args.putString("tips_type",type)
            args.putString("user_name", userName)
            fragment.arguments = args
            return fragment
        }
        /**
         * Used for the low-balance tip; null values fall back to the defaults of the lazy
         * properties.
         */
        fun newInstance(type: String,coinBalance:String?,chargeCoins:String?): TipsDialogFragment {
            val args = Bundle()
            val fragment = TipsDialogFragment()
            args.putString("tips_type",type)
            args.putString("coin_balance", coinBalance)
            args.putString("charge_coin", chargeCoins)
            fragment.arguments = args
            return fragment
        }
        fun newInstance(type: String): TipsDialogFragment {
            val args = Bundle()
            val fragment = TipsDialogFragment()
            args.putString("tips_type",type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun dismiss() {
        // The callback runs first, then the flag is set so that onDismiss, triggered by
        // super.dismiss(), does not repeat it.
        if (::dissMissCallback.isInitialized) dissMissCallback.invoke()
        dismissNotified = true
        super.dismiss()
    }

    // 设置宽,高
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.drawable.shape_permission_dialog_bg)
            val windowLayout = it.attributes
            // 80% of the screen width; a 1080 px screen gives 864 px.
            windowLayout.width = (0.8f * UiUtils.getScreenWidth(context)).toInt()
            windowLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = windowLayout
            it.setGravity(Gravity.CENTER)
        }
    }

    private fun rechargeImpl(info: PurchaseInfo,item: CoinProduct) {
        Timber.d("recharge: rechargeImpl")
        // The source tag travels with the purchase, and the callback may run several times as the
        // result code changes.
        mPaymentHelper.onClickPurchase(info ,"vivi_call_insufficient_coin_alert") { code, msg ->
            Timber.d("recharge: rechargeImpl -- "+code + " " + msg)
            when(code) {
                PurchaseResultCode.OK -> {
                    // subscribe() is needed for the balance refresh action to actually run.
                    mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
                    mPurchaseProgressDialog?.dismiss()
                    val successDialog = RechargedSuccessDialog.newInstance(item).apply {
                        // Closing the success dialog's purchase flow also dismisses this one,
                        // which runs dissMissCallback.
                        purchaseCallBack = { this@TipsDialogFragment.dismiss() }
                    }
                    successDialog.show(childFragmentManager, "recharged success")
                }
                PurchaseResultCode.CHECKING -> {
                    showPruchaseProgressDialog()
                    // While the purchase is being verified, the progress dialog can't be cancelled
                    // by a back press or an outside touch.
                    mPurchaseProgressDialog?.setCancelable(false)
                    mPurchaseProgressDialog?.setCanceledOnTouchOutside(false)
                }
                PurchaseResultCode.FAILED -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtil.show(R.string.get_premium_purchase_failed)
                }
                PurchaseResultCode.CHECKING_ERROR -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtil.show(R.string.get_premium_now_failed)
                }
            }
        }
    }

    private fun showPruchaseProgressDialog() {
        // Avoids stacking a second progress dialog while one is already showing.
        if (mPurchaseProgressDialog != null && mPurchaseProgressDialog!!.isShowing) {
            return
        }
        mPurchaseProgressDialog = DialogFactory.Builder(context!!)
            .content(R.string.loading)
            .progress(true, 0)
            .build()
        mPurchaseProgressDialog?.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("-----onDismiss")
        // A dismissal that came through dismiss() only resets the flag; any other dismissal, such
        // as cancelling, runs the callback here.
        if (dismissNotified) dismissNotified = false
        else if (::dissMissCallback.isInitialized) dissMissCallback.invoke()
        super.onDismiss(dialog)
    }
}
