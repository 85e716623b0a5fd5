/*
 * Shows each FlyCommentType as a row whose text and selected state come from the item, and passes
 * the tapped item to onChangeFlyCommentCallback so the owner decides what a selection change
 * means.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FlyCommentType

class FlyCommentAdapter @Inject constructor() : BaseQuickAdapter<FlyCommentType, BaseViewHolder>(R.layout.item_fly_comment) {

    /**
     * Must be assigned before any row is tapped, because a tap while it is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onChangeFlyCommentCallback: ((FlyCommentType) -> Unit)

    override fun convert(holder: BaseViewHolder, item: FlyCommentType) {
        bindFlyComment(holder, item)
    }

    private fun bindFlyComment(holder: BaseViewHolder, item: FlyCommentType) {
        // 绑定数据
        holder.itemView.apply {
            var tvComment = findViewById<TextView>(R.id.tv_fly_comment)
            tvComment.text = item.text
            tvComment = findViewById(R.id.tv_fly_comment)
            tvComment.isSelected = item.isSelected

            // 设置点击监听器
            setOnClickListener {
                // Each bind sets a new listener that captures the current item, so a recycled row
                // always reports the item it was last bound to.
                onChangeFlyCommentCallback.invoke(item)
            }
        }
    }

}
