/*
 * Binds a gift-reward prompt in the chat. The first bind logs an impression, and a tap logs a
 * click, opens the gift dialog on tab index 1 and removes the prompt from the list. In the lite
 * build, a user who is not really logged in is sent to login instead.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.view.View

import androidx.fragment.app.FragmentActivity

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.local.GiftRewardContent

import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment
import live.stream.audio.voice.chat.cuddle.util.AppUtil

class MsgGiftRewardViewHolder(itemView: View) : MsgBaseViewHolder<GiftRewardContent>(itemView) {

    override fun bindView(item: MessageEvent<GiftRewardContent>, adapter: MsgAdapter) {
        // impLogged is set after logging so that rebinding the same item does not count another
        // impression, and a null content skips the logging.
        if (item.content?.impLogged == false) {
            adapter.eventLogger.logRoomEvent("gifting_stimu_msg_imp", "", adapter.room.id)
            item.content?.impLogged = true
        }
        itemView.setOnClickListener {
            if (!adapter.singleClickUtil.canClick()) return@setOnClickListener
            val isLite = AppUtil.isLite()
            if (isLite && !adapter.cuddleStore.account.isLiteRealLogin()) {
                AppRouter.openLogin("live")
                return@setOnClickListener
            }
            adapter.eventLogger.logRoomEvent("gifting_stimu_msg_clk", "", adapter.room.id)
            val context = itemView.context
            adapter.preferencesManager.selectedGiftTabIndex = 1
            GiftDialogFragment.newInstance(adapter.room).show((context as FragmentActivity).supportFragmentManager, "gift")

            val position = adapter.data.indexOf(item)
            // The check skips index 0 as well as -1, so a prompt at the top of the list stays.
            if (position > 0) {
                adapter.remove(position)
            }
        }
    }

}
