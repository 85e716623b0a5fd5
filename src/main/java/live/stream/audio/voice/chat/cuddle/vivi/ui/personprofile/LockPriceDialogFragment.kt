/*
 * A bottom sheet that lists the fixed prices in a LockAdapter; a row click hands the price to the
 * stored callback and then dismisses the sheet. onCreateDialog builds the sheet and calls bindView
 * itself.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseBottomSheetDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager

/**
 * Bottom sheet in which a story's owner picks its unlock price (0: free); the picked price goes
 * to the callback set with setOnPriceSelected and the sheet closes.
 */
class LockPriceDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var lockAdapter: LockAdapter

    /**
     * This stays null until setOnPriceSelected runs; a pick made before that still closes the
     * sheet, just with no callback.
     */
    private var onPriceSelected: ((price: Int) -> Unit)? = null

    companion object {
        /** The prices offered, in coins. */
        val PRICES = listOf(0, 10, 20, 50, 100)

        fun newInstance(type: Int): LockPriceDialogFragment {
            return LockPriceDialogFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    fun setOnPriceSelected(callback: (price: Int) -> Unit) {
        onPriceSelected = callback
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.dialog_lock_price

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_CastBox_Live_BottomSheetDialog_Light)
        val view = View.inflate(requireContext(), layoutResId(), null)
        dialog.setContentView(view)
        // view.parent exists only after setContentView puts the view into the sheet's container,
        // so this line must come after it.
        bottomSheet = BottomSheetBehavior.from(view.parent as View)
        bindView(view)
        return dialog
    }

    override fun bindView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.rcvPrices)
        list.layoutManager = WrapLinearLayoutManager(requireContext())
        // Rows appear in PRICES order, so the free option comes first.
        lockAdapter.setNewData(PRICES)
        // A tap on the 50 row, for example, calls the callback with 50 before the sheet closes.
        lockAdapter.onClickCallback = { price ->
            onPriceSelected?.invoke(price)
            dismiss()
        }
        list.adapter = lockAdapter
    }
}
