/*
 * Lists diamond packages that can be exchanged for cash, and runs the cash-out flow when a row is
 * tapped. Each row is enabled only when the item store's diamond balance covers the package. An
 * affordable tap opens one cash-out dialog, kept in mDialog, which shows the chosen PayPal account
 * from preferences. From there the user can pick another account in a popup or add one in an input
 * dialog, and saving an added account reopens the cash-out dialog. Confirming sends the request on
 * the io scheduler and handles the result on the main thread; success shows a notice, refreshes
 * the balance and logs an event.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ImageView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kennyc.view.MultiStateView
import fm.castbox.live.model.data.account.DiamondProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.typeface.TypefaceIconView
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory
import live.stream.audio.voice.chat.cuddle.util.NumberFormatUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

/**
 * Dependencies are field-injected, so they are only usable after the injector has filled them in.
 */
class CashOutAdapter @Inject constructor() : BaseQuickAdapter<DiamondProduct, BaseViewHolder>(R.layout.item_live_cash_out) {
    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mPreferencesManager: PreferencesManager
    @Inject
    lateinit var mLiveDataManager: LiveDataManager
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    /**
     * Holds the cash-out dialog currently open. cashOut dismisses any earlier one before replacing
     * it, and the popup and cashoutImpl work on its custom view.
     */
    private var mDialog: MaterialDialog? = null

    /**
     * canCash is computed once per bind and captured by the click listener, so a balance change
     * only takes effect after the row is bound again. A null store state counts as not affordable.
     */
    override fun convert(holder: BaseViewHolder, item: DiamondProduct) {
        holder.itemView.findViewById<TextView>(R.id.money).text = getMoney(item)
        holder.itemView.findViewById<TextView>(R.id.diamond).text = item.diamonds.toString()
        val canCash = if (mRootStore.itemStore.state != null) {
            mRootStore.itemStore.state!!.diamondBalance >= item.diamonds
        } else {
            false
        }
        holder.itemView.findViewById<TextView>(R.id.diamond).isEnabled = canCash
        // The layout and icon copy the text's enabled flag so the whole row shows the same state.
        holder.itemView.findViewById<LinearLayout>(R.id.diamondLayout).isEnabled = holder.itemView.findViewById<TextView>(R.id.diamond).isEnabled
        holder.itemView.findViewById<ImageView>(R.id.diamondIcon).isEnabled = holder.itemView.findViewById<TextView>(R.id.diamond).isEnabled
        holder.itemView.setOnClickListener {
            if (!canCash) {
                ToastUtil.show(R.string.live_cash_out_insufficient)
            } else {
                cashOut(it.context, item)
            }
        }
    }

    /**
     * The price is in minor units divided by 100. For example, 499 with currency "USD" gives the
     * US-locale symbol "$" and 4.99, which is then formatted to 2 decimals. Going through the
     * float's toString gives BigDecimal "4.99" rather than the float's binary expansion.
     * Currency.getInstance throws on an unknown code.
     */
    private fun getMoney(product: DiamondProduct): String {
        val currency = Currency.getInstance(product.currency).getSymbol(Locale.US)
        val m = product.price / 100F
        return currency + NumberFormatUtils.formatRoundDown(BigDecimal(m.toString()), 2)
    }

    private fun cashOut(context: Context, item: DiamondProduct) {
        mDialog?.dismiss()
        var paypals = mPreferencesManager.livePaypalAccounts
        // A missing stored index falls back to the first account, and account is null when no
        // accounts are saved.
        val index = mPreferencesManager.livePaypalAccountIndex ?: 0
        val account = if (paypals.isNotEmpty()) paypals[index] else null
        mDialog = DialogFactory.Builder(context)
                .title(R.string.live_cash_out_title)
                .customView(R.layout.dialog_live_cash_out_account, false)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive { dialog, _ ->
                    val email = dialog.customView!!.findViewById<TextView>(R.id.account).text.toString()
                    // An empty account field closes the dialog without sending any request.
                    if (email.isEmpty()) {
                        dialog.dismiss()
                    }
                    else {
                        cashoutImpl(context, item, email)
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .cancelable(false)
                .build()
        val view = mDialog!!.customView!!
        view.findViewById<TextView>(R.id.cash_out_money).text = getMoney(item)
        // Exactly one of add_account and account_info is visible, chosen by whether there is a
        // current account.
        view.findViewById<RelativeLayout>(R.id.add_account).visibility = if (account.isNullOrEmpty()) View.VISIBLE else View.GONE
        view.findViewById<RelativeLayout>(R.id.account_info).visibility = if (account.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.account).text = account
        // The cash-out dialog is closed first, because saving a new account calls cashOut again to
        // rebuild it.
        view.findViewById<RelativeLayout>(R.id.add_account).setOnClickListener {
            mDialog?.dismiss()
            showAddPaypalDialog(context, item)
        }
        view.findViewById<RelativeLayout>(R.id.account_info).setOnClickListener {
            showAccountsPopupWindow(view.findViewById<RelativeLayout>(R.id.account_info), item)
        }
        mDialog?.show()
    }

    /**
     * An empty modifyPaypalAccount means a new account is being added. With
     * alwaysCallInputCallback, the input callback runs on each edit, so modifyAccount always holds
     * the trimmed current text.
     */
    private fun showAddPaypalDialog(context: Context, item: DiamondProduct, modifyPaypalAccount: String = "") {
        var modifyAccount = modifyPaypalAccount.trim()
        val dialog = DialogFactory.Builder(context)
                .title(R.string.live_cash_out_dialog_add_title)
                .alwaysCallInputCallback()
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .input(context.resources.getString(R.string.live_cash_out_dialog_add_hint), modifyPaypalAccount) { _, input ->
                    modifyAccount = input.toString().trim()
                }
                .negativeText(R.string.cancel)
                .onNegative { materialDialog: MaterialDialog, _: DialogAction ->
                    materialDialog.dismiss()
                }
                .positiveText(R.string.ok)
                .onPositive { materialDialog: MaterialDialog, _: DialogAction ->
                    val emailRegex = """^[a-zA-Z0-9][\w\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\w\.-]*[a-zA-Z0-9]\.[a-zA-Z][a-zA-Z\.]*[a-zA-Z]$""".toRegex()
                    // Blank input closes the dialog and saves nothing.
                    if (modifyAccount.isEmpty()) {
                        materialDialog.dismiss()
                    } else {
                        var email = modifyAccount

                        // Text unchanged from the account passed in reopens the cash-out dialog
                        // without saving. With the default "", this branch cannot run, since email
                        // is non-empty here.
                        if (modifyPaypalAccount == email) {
                            cashOut(context, item)
                        } else if (!emailRegex.matches(email) && !email.startsWith("paypal.me/", true)) {
                            materialDialog.inputEditText?.error = context.resources.getString(R.string.live_cash_out_dialog_add_err)
                        } else {
                            val paypals = mPreferencesManager.livePaypalAccounts.toMutableList()
                            paypals.add(email)
                            paypals.remove(modifyPaypalAccount)
                            mPreferencesManager.livePaypalAccounts = paypals

                            mPreferencesManager.livePaypalAccountIndex = paypals.indexOf(email)
                            materialDialog.dismiss()
                            cashOut(context, item)
                        }
                    }
                }
                .cancelable(false)
                .build()
        dialog.inputEditText!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_paypal, 0, 0, 0)
        dialog.inputEditText!!.compoundDrawablePadding = UiUtils.dp(8)
        dialog.show()
    }

    /**
     * Builds a popup over the account row that lists the saved accounts plus an add entry.
     */
    private fun showAccountsPopupWindow(anchor: View, item: DiamondProduct) {
        val paypals = mPreferencesManager.livePaypalAccounts.toMutableList()
        val popupWindow = PopupWindow(anchor.context)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val popupLayout = LayoutInflater.from(anchor.context).inflate(R.layout.popup_live_paypal_list, null)
        popupLayout.findViewById<RelativeLayout>(R.id.add_account).setOnClickListener {
            showAddPaypalDialog(anchor.context, item)
            popupWindow.dismiss()
        }
        // Each row's position equals its list index, which is what gets stored as the selected
        // index.
        paypals.forEachIndexed { index, account ->
            val menuLayout = LayoutInflater.from(anchor.context).inflate(R.layout.item_live_cash_out_menu_paypal, null)
            menuLayout.findViewById<TextView>(R.id.account).text = account
            menuLayout.findViewById<TypefaceIconView>(R.id.expand).visibility = View.GONE
            // Rows take the anchor's width and height so they line up with the account row
            // beneath.
            popupLayout.findViewById<LinearLayout>(R.id.account_layout).addView(menuLayout, index, LinearLayout.LayoutParams(anchor.width, anchor.height))
            // Selecting an account stores its index and updates the open cash-out dialog's views
            // in place instead of rebuilding the dialog.
            menuLayout.setOnClickListener {
                mPreferencesManager.livePaypalAccountIndex = index
                popupWindow.dismiss()
                val view = mDialog!!.customView!!
                view.findViewById<RelativeLayout>(R.id.add_account).visibility = View.GONE
                view.findViewById<RelativeLayout>(R.id.account_info).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.account).text = account
            }
        }


        // A background drawable is set so that, together with isOutsideTouchable, a tap outside
        // the popup closes it. Being non-focusable leaves input with the dialog underneath.
        popupWindow.setBackgroundDrawable(anchor.context.resources.getDrawable(R.drawable.transparent))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.contentView = popupLayout

        // The popup closes when the anchor leaves its window, e.g. when the dialog is dismissed;
        // the listener is removed when it runs or the popup closes.
        val detach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                popupWindow.dismiss()
                anchor.removeOnAttachStateChangeListener(this)
            }
        }
        anchor.addOnAttachStateChangeListener(detach)
        popupWindow.setOnDismissListener { anchor.removeOnAttachStateChangeListener(detach) }

        popupLayout.requestLayout()
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // The popup is placed at the anchor's window coordinates, shifted left and up by fixed
        // pixel amounts.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - 25, location[1] - 10)
    }

    /**
     * Puts the dialog into its loading state and makes it non-cancelable while the request runs.
     */
    private fun cashoutImpl(context: Context, item: DiamondProduct, email: String) {
        mDialog?.customView?.findViewById<MultiStateView>(R.id.multiStateView)?.viewState = MultiStateView.VIEW_STATE_LOADING
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        // The request carries the package's diamonds, price and currency along with the chosen
        // account text.
        mLiveDataManager.liveDiamondCashout(
                item.diamonds,
                email,
                item.currency,
                item.price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Result<Void> ->
                    if (!(context as Activity).isFinishing) {
                        mDialog?.dismiss()
                        // Any non-zero result code is reported with the same message as a network
                        // failure.
                        if (result.code != 0) {
                            ToastUtil.show(R.string.playback_error_internet)
                        }
                        else {
                            val dialog = DialogFactory.Builder(context)
                                    .content(R.string.live_cash_out_success)
                                    .negativeText(R.string.cancel)
                                    .positiveText(R.string.ok)
                                    .onPositive { dialog1, _ ->
                                        dialog1.dismiss()
                                    }
                                    .onNegative { dialog2, _ ->
                                        dialog2.dismiss()
                                    }
                                    .build()
                            dialog.show()
                            // Dispatches a balance refresh through the store, which is the state
                            // that convert reads to decide which rows are affordable.
                            mRootStore.dispatch(LiveBalanceStateReducer.RefreshAction(mLiveDataManager)).subscribe()
                            // The event records the price in minor units as passed to the request.
                            mEventLogger.logEvent("lv_cash_out", item.price.toString())
                        }
                    }
                }, { t -> t.printStackTrace()
                    // On error, the dialog is closed and the network error toast is shown, without
                    // the isFinishing check used on the success path.
                    mDialog?.dismiss()
                    ToastUtil.show(R.string.playback_error_internet)
                })
    }
}
