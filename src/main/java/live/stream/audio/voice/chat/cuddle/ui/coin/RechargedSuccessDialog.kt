/*
 * Shows a confirmation dialog after a coin purchase. newInstance stores the purchased CoinProduct
 * in the fragment arguments, and onCreate reads it back. onViewCreated then logs two analytics
 * events and shows the coin amount. Tapping the button closes the dialog and runs
 * purchaseCallBack, which callers may set after creating it.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import fm.castbox.live.model.data.account.CoinProduct
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment

class RechargedSuccessDialog : BaseDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    companion object {

        fun newInstance(data: CoinProduct): RechargedSuccessDialog {
            val dialog = RechargedSuccessDialog()
            val bundle = Bundle()
            // The key "data" must match the one read in onCreate, which throws if the product is
            // absent.
            bundle.putParcelable("data", data)
            dialog.arguments = bundle
            return dialog
        }

    }

    /**
     * When left null, the button only dismisses the dialog.
     */
    var purchaseCallBack: (() -> Unit)? = null

    private lateinit var mCoinProduct: CoinProduct

    override fun layoutResId() = R.layout.dialog_live_recharged_success

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCoinProduct = arguments!!.getParcelable<CoinProduct>("data")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.btn).setOnClickListener(this)
        val coin = mCoinProduct?.product?.amount
        // With no amount, neither event is logged and the count view keeps its layout text.
        if (coin != null) {
            val event_map = HashMap<String, Any?>()
            // The amount serves as both the currency-name entry and the numeric event value.
            event_map["virtual_currency_name"] = coin
            mEventLogger.logEvent("earn_virtual_currency", "coin", "", coin?.toLong() ?: 0, event_map)

            val product_id = mCoinProduct?.product?.product_id
            mEventLogger.logEvent("vivi_user_action", "rchrg", product_id, coin?.toLong() ?: 0)
            view.findViewById<TextView>(R.id.count).text = "+$coin"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.btn -> {
                // Dismissal is requested before the callback runs.
                dismiss()
                purchaseCallBack?.invoke()
            }
        }
    }

}
