/*
 * Presents a bottom sheet for choosing a PK duration from five fixed options. show creates the
 * dialog and stores the caller's callback and the preselected duration in plain fields.
 * onViewCreated builds the list adapter, marks that duration as selected and registers this dialog
 * as the adapter's callback. When the adapter reports a choice, the dialog dismisses itself and
 * forwards the choice to the caller; the cancel text only dismisses.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.pk.SelectTime
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.widget.recyclerview.WrapLinearLayoutManager

class LivePkSelectTimeDialog : BaseDialogFragment(), View.OnClickListener,
        SelectTimeCallBack<SelectTime> {

    companion object {
        fun show(activity: FragmentActivity, callback: SelectTimeCallBack<SelectTime>?,
                defaultTime: Int?) {
            val dialog = LivePkSelectTimeDialog()
            dialog.mSelectedCallback = callback
            // A null default becomes 0, which matches none of the durations built in initData.
            dialog.defaultTime = defaultTime ?: 0
            dialog.show(activity.supportFragmentManager, "pk select time")
        }
    }

    /**
     * The caller's listener; when it is null, a selection just closes the sheet.
     */
    var mSelectedCallback: SelectTimeCallBack<SelectTime>? = null
    /**
     * Measured in seconds, the same unit as the SelectTime values, for example 600 for ten
     * minutes.
     */
    var defaultTime: Int = 0

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_CastBox_BottomSheetDialog_Light)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context the list is left unset, but the cancel text below is still wired up.
        if (context != null) {
            val recyclerView = view.findViewById<RecyclerView>(R.id.pk_select_time_rv)
            recyclerView.layoutManager = WrapLinearLayoutManager(context)
            val adapter = LivePkSelectTimeAdapter(context!!)
            view.findViewById<RecyclerView>(R.id.pk_select_time_rv).adapter = adapter
            adapter.setSelectedTime(defaultTime)
            adapter.setSelectTimeCallBack(this)

            initData(adapter)
        }
        view.findViewById<TextView>(R.id.pk_select_time_tv_cancel).setOnClickListener(this)
    }

    private fun initData(adapter: LivePkSelectTimeAdapter) {
        val selectionList = mutableListOf<SelectTime>()

        context?.let {
            // Durations are stored in seconds: 5 * 60 = 300 up to 60 * 60 = 3600.
            selectionList += SelectTime(it.getString(R.string.live_pk_time_5), 5 * 60)
            selectionList += SelectTime(it.getString(R.string.live_pk_time_10), 10 * 60)
            selectionList += SelectTime(it.getString(R.string.live_pk_time_20), 20 * 60)
            selectionList += SelectTime(it.getString(R.string.live_pk_time_30), 30 * 60)
            selectionList += SelectTime(it.getString(R.string.live_pk_time_60), 60 * 60)
        }

        // If the context was null, an empty list is added and no options appear.
        adapter.addData(selectionList)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.also {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setBackgroundDrawableResource(android.R.color.transparent)

                val params = it.attributes
                // Bottom gravity, full width and wrap-content height keep the sheet pinned to the
                // screen bottom at its natural height.
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = params
            }

        }
    }

    /**
     * Dismisses first and then forwards the choice unchanged, including a null choice if the
     * adapter passes one.
     */
    override fun onSelectTime(time: SelectTime?) {
        dismiss()
        mSelectedCallback?.onSelectTime(time)
    }

    override fun onClick(v: View?) {
        // Only the cancel text is registered with this listener, so any other id is ignored.
        when (v?.id) {
            R.id.pk_select_time_tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun layoutResId() = R.layout.dialog_live_pk_select_time
}
