package live.stream.audio.voice.chat.cuddle.ui.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.UserInfo
import live.stream.audio.voice.chat.cuddle.R

/** Welcome lines for users new to the app who came into the room. */
class NewbieGuideAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_live_msg_newbie) {

    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        helper.setText(R.id.tvWelcome, mContext.getString(R.string.newbie_welcome).format(item.name))
    }
}
