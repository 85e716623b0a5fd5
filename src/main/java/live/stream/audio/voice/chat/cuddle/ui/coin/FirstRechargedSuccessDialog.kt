/*
 * Shows a dialog after a first recharge succeeds, with the recharge rewards in a three-column
 * grid. newInstance puts a category into the arguments, and onCreate requires it. The category is
 * logged as an event label each time the view is created. A settings stream from the root store
 * supplies the reward list. Each reward gets its product attached before the list goes to the
 * injected adapter. onStart sizes the window, and both the close control and the button dismiss
 * the dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_live_first_recharged_success.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.RechargeReward
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapGridLayoutManager
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class FirstRechargedSuccessDialog : BaseDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger

    @Inject
    lateinit var mAdapter: FirstRechargedSuccessGridAdapter

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    companion object {
        /**
         * The "category" key must match the one read in onCreate.
         */
        fun newInstance(category: String): FirstRechargedSuccessDialog {
            val dialog = FirstRechargedSuccessDialog()
            val bundle = Bundle()
            bundle.putString("category", category)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var mCategory: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomAdsDialog)
        // Needs the arguments set by newInstance; a missing bundle or category throws
        // NullPointerException.
        mCategory = arguments!!.getString("category")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs the event again.
        mEventLogger.logEvent("first_rchg_rewards_done",mCategory,"")
        close.setOnClickListener(this)
        btn.setOnClickListener(this)
        list.layoutManager = WrapGridLayoutManager(context, 3)
        list.adapter = mAdapter
        // bindToLifecycle ends the subscription with the fragment's lifecycle. Results are moved
        // to the main thread because the adapter updates views.
        mRootStore.observeFirestoreSettings()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission builds a fresh list and replaces the adapter's data. It is a
                    // shallow copy, so the product is set on the same reward objects the settings
                    // hold.
                    val list = ArrayList<RechargeReward>()
                    list.addAll(it.firstRechargeReward)
                    list
                            .forEach {
                                it.product = mRootStore.getProducts().getProduct(it.category, it.pid)
                            }
                    mAdapter.setNewData(list)
                }, {
                    it.printStackTrace()
                })
    }

    override fun onStart() {
        super.onStart()
        //定义宽度狂高度
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setBackgroundDrawableResource(android.R.color.transparent)
            //拿到LayoutParams来改变宽高
            val attributes = it.attributes
            // On a screen 1080 px wide, 1080 × 0.77 = 831.6, truncated to 831 px.
            attributes.width = (UiUtils.getScreenWidth(context) * 0.77).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
    }

    override fun onClick(v: View?) {
        // Clicks on any other view are ignored.
        if (v?.id == R.id.btn || v?.id == R.id.close) {
            dismiss()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_live_first_recharged_success
    }

}
