/*
 * Binds SelectTime rows and marks the row whose seconds equal selectedTime through the label's
 * selected state. setSelectedTime moves the mark and redraws every row. A tap records the row's
 * seconds and passes the row to the registered callback.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.pk.SelectTime

/** The PK durations; the one of selectedTime seconds is marked, a tap reports its row. */
class LivePkSelectTimeAdapter(val context: Context) :
    BaseQuickAdapter<SelectTime, BaseViewHolder>(R.layout.item_pk_select_time) {

    /**
     * Zero until setSelectedTime is called, so no row is marked unless an item has 0 seconds.
     */
    private var selectedTime = 0
    private var callBack: SelectTimeCallBack<SelectTime>? = null

    fun setSelectedTime(seconds: Int) {
        selectedTime = seconds
        notifyDataSetChanged()
    }

    fun setSelectTimeCallBack(callBack: SelectTimeCallBack<SelectTime>) {
        this.callBack = callBack
    }

    override fun convert(holder: BaseViewHolder, item: SelectTime) {
        val label = holder.itemView.findViewById<TextView>(R.id.item_pk_select_time_tv)
        label.text = item.label
        label.isSelected = item.seconds == selectedTime
        // A tap stores the new seconds but does not redraw, so the old row keeps its mark until
        // the list is redrawn, for example by setSelectedTime.
        holder.itemView.setOnClickListener {
            selectedTime = item.seconds
            callBack?.onSelectTime(item)
        }
    }
}
