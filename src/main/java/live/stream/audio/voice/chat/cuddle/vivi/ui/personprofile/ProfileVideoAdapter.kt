/*
 * Binds ViViVideo items to item_profile_videos cells and always loads a cover image. For a paid
 * video it also shows a lock overlay with the price and a blurred image. Both images load through
 * GlideLoadCoverUtils with the default account picture as placeholder. Taps go to itemClick only
 * after the owner has assigned it.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.account.ViViVideo
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class ProfileVideoAdapter @Inject constructor() : BaseQuickAdapter<ViViVideo, BaseViewHolder>
	(R.layout.item_profile_videos) {
	@Inject
	lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

	lateinit var itemClick: (video: ViViVideo, position: Int) -> Unit

	override fun convert(holder: BaseViewHolder?, item: ViViVideo?) {
		bindVideo(holder, item)
	}

	private fun bindVideo(holder: BaseViewHolder?, video: ViViVideo?) {
		/**
		 * Khoá video có giá
		 */
		if ((video?.price ?: 0) > 0) {
			// A null video or null price counts as 0, so only a positive price shows the lock. The
			// price is formatted through R.string.price_coins.
			holder?.itemView?.findViewById<RelativeLayout>(R.id.rlLock)?.setVisibleOrGone(true)
			holder?.itemView?.findViewById<TextView>(R.id.tvPrice)?.text =
				String.format(mContext.resources.getString(R.string.price_coins), video?.price)

			holder?.itemView?.findViewById<ImageView>(R.id.ivBlur)?.apply {
				glideLoadCoverUtils.loadCircleCover(
					mContext,
					video?.imgBlur,
					R.drawable.ic_account_pic_default,
					this
				)
			}
		} else {
			// The lock is hidden explicitly because a recycled holder keeps the visibility set for
			// the item it showed before.
			holder?.itemView?.findViewById<RelativeLayout>(R.id.rlLock)?.setVisibleOrGone(false)
		}
		holder?.itemView?.findViewById<ImageView>(R.id.ivVideoCover)?.apply {
			glideLoadCoverUtils.loadCircleCover(
				mContext,
				video?.img ?: "",
				R.drawable.ic_account_pic_default,
				this
			)
		}
		holder?.itemView?.apply {
			setOnClickListener {
				// The qualified this is needed because inside apply, plain this is the item view.
				// The position is read when the cell is tapped, not when it is bound.
				if (this@ProfileVideoAdapter::itemClick.isInitialized) {
					itemClick.invoke(video!!, holder.adapterPosition)
				}
			}
		}
	}
}
