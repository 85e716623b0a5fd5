/*
 * Shows profile photo URLs as half-screen-wide tiles. Each tile is sized from the screen width and
 * loaded through GlideLoadCoverUtils with 15 dp rounded corners and placeholder 0. onItemClick is
 * optional and set by the owner. A tap reports the holder's current adapter position and the photo
 * URL.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.glide.RoundedCornersTransformation
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class ProfilePhotoAdapter @Inject constructor() :
	BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_profile_photo) {

	@Inject
	lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
	lateinit var onItemClick: (position: Int, item: String) -> Unit

	override fun convert(holder: BaseViewHolder?, item: String?) {
		bindPhoto(holder, item)
	}

	private fun bindPhoto(holder: BaseViewHolder?, photo: String?) {
		val layoutMamager =
			holder!!.itemView.findViewById<ImageView>(R.id.ivPhoto).layoutParams
		// Half of the screen width minus 20 dp. For example, a 1080 px screen at 3x density gives
		// (1080 - 60) / 2 = 510 px wide, and then 765 px tall.
		layoutMamager.width =
			(1f * (UiUtils.getScreenWidth(mContext) - UiUtils.dpToPx(20)) / 2).toInt()
		layoutMamager.height = (layoutMamager.width * 1.5f).toInt()
		Timber.d("----width=%s height=%s", layoutMamager.width, layoutMamager.height)
		// Assigning the params back applies the new size to the view before the image load starts.
		holder.itemView.findViewById<ImageView>(R.id.ivPhoto).layoutParams = layoutMamager
		glideLoadCoverUtils.loadCoverWithTransform(
			holder.itemView.context,
			photo,
			0,
			holder.itemView.findViewById(R.id.ivPhoto),
			RoundedCornersTransformation(
				UiUtils.dpToPx(15),
				UiUtils.dpToPx(15),
				UiUtils.dpToPx(15),
				UiUtils.dpToPx(15)
			)
		)

		holder.itemView.setOnClickListener {
			if (::onItemClick.isInitialized) onItemClick.invoke(holder.adapterPosition, photo!!)
		}
	}
}
