/*
 * Binds each PK invite to a list row by loading the inviter's circular cover, showing the name,
 * and showing either an audio-connection label or the PK length in whole minutes. It also shows a
 * qualifying label for invites PkHelper does not treat as normal. Reject and accept taps go
 * through selectClick to the InviteCallBack held in mSelectedCallback, which the owner must assign
 * before taps are delivered.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.PkInvite
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LivePkInviteAdapter @Inject constructor(val context: Context) :
    BaseQuickAdapter<PkInvite, BaseViewHolder>(R.layout.item_pk_invite) {

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    lateinit var mSelectedCallback: InviteCallBack<PkInvite>

    override fun convert(holder: BaseViewHolder, item: PkInvite) {
        val view = holder.itemView
        val context = view.context

        val coverUrl = item.pictureUrl
        glideLoadCoverUtils.loadCircleCover(
            context,
            coverUrl,
            R.drawable.ic_account_pic_default,
            view.findViewById<ImageView>(R.id.item_pk_invite_iv_photo),
            true,
            null
        )

        view.findViewById<TextView>(R.id.item_pk_invite_tv_name).text = item.name

        // Integer division drops the remainder, so 150 seconds shows 2 minutes and anything under
        // 60 shows 0.
        val minutes = item.pkSeconds / 60
        view.findViewById<TextView>(R.id.item_pk_invite_tv_time).text = if (item.isAudioConnect) {
            view.context.getString(R.string.live_audio_connection)
        } else {
            String.format(view.context.getString(R.string.live_pk_time_minutes), minutes)
        }

        val qualifying = view.findViewById<TextView>(R.id.item_pk_invite_tv_qualifying)
        qualifying.visibility = if (PkHelper.isNormalPk(item)) View.GONE else View.VISIBLE

        // Listeners are set on every bind, so a recycled row always reports its current item.
        view.findViewById<TextView>(R.id.item_pk_invite_tv_reject).setOnClickListener { selectClick(false, item) }
        view.findViewById<TextView>(R.id.item_pk_invite_tv_accept).setOnClickListener { selectClick(true, item) }
    }

    private fun selectClick(isAccepted: Boolean, item: PkInvite) {
        // If either lateinit is unset, the tap is silently ignored instead of throwing.
        if (this::mClickUtil.isInitialized && this::mSelectedCallback.isInitialized) {
            mSelectedCallback.onInviteSelected(item, isAccepted)
        }
    }
}
