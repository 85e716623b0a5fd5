/*
 * Binds a first-recharge chat message so that tapping it opens the first-recharge dialog, tagged
 * with the message source.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.view.View

import androidx.fragment.app.FragmentActivity

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.local.FirstRechargeContent

import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeCategorySource
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog

class MsgFirstRechargeViewHolder(itemView: View) : MsgBaseViewHolder<FirstRechargeContent>(itemView) {

    override fun bindView(item: MessageEvent<FirstRechargeContent>, adapter: MsgAdapter) {
        itemView.setOnClickListener {
            if(adapter.singleClickUtil.canClick()) {
                // The dialog opens only when the stored balance does not report firstRecharged as
                // true, so a null balance or a null flag also counts as not recharged.
                if(adapter.cuddleStore.liveBalance().balance?.firstRecharged != true){
                    FirstRechargeDialog.newInstance(FirstRechargeCategorySource.MESSAGE).show((itemView.context as FragmentActivity).supportFragmentManager,"first_recharge")

                }
                }

        }
    }
}
