/*
 * Binds each in-call user to a row showing a circular portrait and a speaking indicator, and opens
 * that user's info dialog on tap. convert delegates all work to bindUser.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.plugins.call

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.config.LiveConfig
import kotlinx.android.synthetic.main.item_multi_call.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp

class MultiCallUserAdapter: BaseQuickAdapter<IncallUser, BaseViewHolder>(R.layout.item_multi_call) {


    override fun convert(helper: BaseViewHolder?, item: IncallUser?) {
        bindUser(helper, item)
    }

    protected fun bindUser(holder: BaseViewHolder?, user: IncallUser?) {
        // With a null holder or user nothing is bound, and the recycled row keeps what it last
        // showed.
        if (holder != null && user != null) {
            GlideApp.with(mContext).load(user.userInfo.portraitUrl).placeholder(R.drawable.ic_account_pic_default).circleCrop().into(holder.itemView.portrait)
            timber.log.Timber.d("convert ${user.isSpeaking}")
            // Below Lollipop the speaking indicator is left untouched. Each show or hide is paired
            // with an explicit visibility, so the view ends up either visible or gone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (user.isSpeaking) {
                    holder.itemView.speaker_tips.show()
                    holder.itemView.speaker_tips.visibility = View.VISIBLE

                } else {
                    holder.itemView.speaker_tips.hide()
                    holder.itemView.speaker_tips.visibility = View.GONE
                }
            }

            holder.itemView.setOnClickListener {
                // Taps do nothing until a room is joined, because the dialog needs that room. The
                // context is cast to FragmentActivity to reach its fragment manager, so the list
                // must be hosted in one.
                if (LiveConfig.joinedRoom == null) {
                    return@setOnClickListener
                }
                LiveUserInfoDialog.newInstance(user.userInfo, LiveConfig.joinedRoom!!.getRoom())
                        .show((holder.itemView.context as FragmentActivity).supportFragmentManager, "user info")
            }
        }
    }
}
