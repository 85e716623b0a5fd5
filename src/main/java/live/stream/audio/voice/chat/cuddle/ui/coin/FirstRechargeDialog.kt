/*
 * Shows a first-recharge reward offer. It reads the reward list from RootStore's Firestore
 * settings stream, attaches each reward's product, and fills a three-column grid. Tapping the
 * button, after a login check in the lite build, shows a progress dialog and starts a purchase
 * through PaymentHelper, which onViewCreated must have set up first. The purchase callback then
 * drives that shared progress dialog: success refreshes the live balance, closes both dialogs and
 * opens the success dialog; failures close it with a toast; checking keeps it up and makes it
 * non-cancelable. The category from newInstance is sent with each logged event.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_live_first_recharge.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.RechargeReward
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseResultCode
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.AppUtil
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import fm.castbox.live.model.log.Logger

class FirstRechargeDialog : BaseDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mAdapter: FirstRechargeGridAdapter

    @Inject
    lateinit var mPaymentHelper: PaymentHelper

    @Inject
    lateinit var mLiveDataManager: LiveDataManager

    /**
     * This progress dialog is shared by the click handler and the purchase callback, so both can
     * show, lock or dismiss the same instance.
     */
    private var mPurchaseProgressDialog: MaterialDialog? = null

    private lateinit var mCategory: String

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.CustomAdsDialog)
        // The category is set only by newInstance; a dialog created without that argument throws
        // here because of the two !! operators.
        mCategory = arguments!!.getString("category")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEventLogger.logEvent("first_rchg_rewards_imp", mCategory, "")
        close.setOnClickListener(this)
        btn.setOnClickListener(this)
        list.layoutManager = WrapGridLayoutManager(context, 3)
        list.adapter = mAdapter

        // onClickPurchase in rechargeImpl relies on this setup, so it runs each time the view is
        // created, before the button can be tapped.
        mPaymentHelper.init(activity!!)

        mRootStore
            .observeFirestoreSettings()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list is new, but it holds the same RechargeReward objects, so the product
                // assignment below changes the settings' own items in place.
                val productList = ArrayList<RechargeReward>()
                productList.addAll(it.firstRechargeReward)
                productList.forEach {
                    // Each product is looked up by the reward's category and pid, and whatever
                    // getProduct returns is stored as is.
                    it.product = mRootStore.products.getProduct(it.category, it.pid)
                }
                mAdapter.setNewData(productList)
            }, {
                it.printStackTrace()
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        Logger.log("onActivityCreated")
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                // The dialog takes 77% of the screen width, truncated; for example, a 1080 px
                // screen gives 831.6, which becomes 831 px.
                width = (UiUtils.getScreenWidth(context) * 0.77).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_live_first_recharge
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.close -> {
                dismiss()
            }

            R.id.btn -> {
                // In the lite build, a user who is not really logged in is sent to login. No click
                // event is logged and no purchase starts.
                if (AppUtil.isLite()) {
                    if (!mRootStore.getAccount().isLiteRealLogin()) {
                        AppRouter.openLogin("live")
                        return
                    }
                }

                mEventLogger.logEvent("first_rchg_rewards_clk", mCategory, "")
                showPruchaseProgressDialog()
                rechargeImpl(PurchaseInfo.defaultInfo())
            }

            else -> {
            }
        }
    }

    /**
     * Returns true when there is no activity. If the dialog is not visible, it returns whether the
     * activity is finishing; while the dialog is visible it returns false. Purchase callbacks use
     * it to ignore results that arrive too late.
     */
    private fun isFinished(): Boolean {
        return activity?.let {
            if (!isVisible) {
                it.isFinishing
            } else {
                false
            }
        } ?: true
    }

    private fun showPruchaseProgressDialog() {

        // This stops a second progress dialog from stacking up, for example when CHECKING arrives
        // while the one shown on click is still up.
        if (mPurchaseProgressDialog?.isShowing == true) {
            return
        }

        mPurchaseProgressDialog =
            DialogFactory.Builder(context!!).content(R.string.loading).progress(true, 0).build()
        mPurchaseProgressDialog?.show()
    }

    private fun rechargeImpl(info: PurchaseInfo) {
        Logger.log("recharge: rechargeImpl")
        mPaymentHelper.onClickPurchase(info, "lv_gift") { resultCode, msg ->
            if (isFinished()) {
                return@onClickPurchase
            }

            Logger.log("recharge: rechargeImpl -- $resultCode $msg")
            when (resultCode) {
                PurchaseResultCode.OK -> {
                    // The balance refresh is started without any result or error handler.
                    mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()

                    mPurchaseProgressDialog?.dismiss()
                    // The offer dialog closes before the success dialog is shown through the
                    // activity's fragment manager.
                    dismiss()

                    FirstRechargedSuccessDialog
                        .newInstance(mCategory)
                        .show(activity!!.supportFragmentManager, "first recharged success")
                }
                PurchaseResultCode.FAILED -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtil.show(R.string.get_premium_purchase_failed)
                }

                PurchaseResultCode.CHECKING -> {
                    // This shows the dialog again if it was dismissed. It then locks it so the
                    // user cannot cancel while verification is pending.
                    showPruchaseProgressDialog()
                    mPurchaseProgressDialog?.setCancelable(false)
                    mPurchaseProgressDialog?.setCanceledOnTouchOutside(false)
                }

                PurchaseResultCode.CHECKING_ERROR -> {
                    mPurchaseProgressDialog?.dismiss()
                    ToastUtil.show(R.string.get_premium_now_failed)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the source's category in the arguments, which onCreate reads back.
         */
        fun newInstance(categorySource: FirstRechargeCategorySource) = FirstRechargeDialog()
            .also {
                it.arguments = Bundle().also {
                    it.putString("category", categorySource.category)
                }
            }
    }
}
