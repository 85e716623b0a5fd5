/*
 * Binds each voice tag to a text view and marks it selected when its id is in selectedTagIds. A
 * tap on a row adds or removes that id and updates only that row's view.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.VoiceTag
import live.stream.audio.voice.chat.cuddle.R

/**
 * The voice tag catalogue; a tap selects or unselects a tag.
 */
class VoiceTagAdapter : BaseQuickAdapter<VoiceTag, BaseViewHolder>(R.layout.item_voice_tag) {

    var selectedTagIds: List<Int> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: VoiceTag) {
        val view = holder.itemView.findViewById<TextView>(R.id.tv_voice_tag)
        view.text = item.name
        view.isSelected = selectedTagIds.contains(item.id)
        view.setOnClickListener {
            // Each tap builds a new list rather than changing the old one. For example, with [2,
            // 5], tapping tag 5 gives [2] and tapping tag 7 gives [2, 5, 7].
            selectedTagIds = if (selectedTagIds.contains(item.id)) selectedTagIds - item.id else selectedTagIds + item.id
            view.isSelected = selectedTagIds.contains(item.id)
        }
    }
}
