/*
 * Builds the in-chat prompt that invites the viewer to share the current room. The signed-in
 * account's provider picks the prompt's text, icon and click action. A provider of "facebook" or
 * "twitter" shares directly to that network, and any other value opens the general share dialog.
 * Each click path builds the room link, shares it, reports the share to the adapter and then tries
 * to drop the prompt from the adapter's list.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.local.RecommendShareContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog

class MsgRecommendShareViewHolder(itemView: View) : MsgBaseViewHolder<RecommendShareContent>(itemView) {
    override fun bindView(item: MessageEvent<RecommendShareContent>, adapter: MsgAdapter) {
        val listener: View.OnClickListener?
        val provider = adapter.cuddleStore.account.provider


        when (provider) {
            "facebook" -> {
                itemView.findViewById<TextView>(R.id.msg).setText(itemView.context.resources.getString(R.string.live_room_msg_share_facebook))
                itemView.findViewById<ImageView>(R.id.share_icon).setImageResource(R.drawable.live_share_facebook)
                listener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val context = itemView.context
                        // The room link comes from remote settings when present, else from the
                        // built-in template. Replace with ignoreCase false swaps only the exact
                        // lowercase {uid} token for the room id, so a template ending in
                        // /vlva/{uid} with room id 42 ends in /vlva/42.
                        var link = adapter.cuddleStore.firestoreSettings.share.android?.room
                                ?: "https://room-link.example/vlva/{uid}"
                        link = link.replace("{uid}", adapter.mRoom.id, false)
                        // The cast needs the item view's context to be an Activity; any other
                        // context throws here, before the share is counted or the prompt removed.
                        LiveShareDialog.shareToFb(context as Activity, "lv_room", adapter.mRoom.id, link)
                        adapter.onRoomShared()

                        // The prompt is removed only when indexOf returns a position above zero.
                        // When the item is no longer in the list (-1), or sits at position 0, it
                        // stays.
                        val pos = adapter.data.indexOf(item)
                        if (pos > 0) {
                            adapter.remove(pos)
                        }
                    }
                }
            }
            "twitter" -> {
                itemView.findViewById<TextView>(R.id.msg).setText(itemView.context.resources.getString(R.string.live_room_msg_share_twitter))
                itemView.findViewById<ImageView>(R.id.share_icon).setImageResource(R.drawable.live_share_twitter)
                listener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val context = itemView.context
                        var link = adapter.cuddleStore.firestoreSettings.share.android?.room
                                ?: "https://room-link.example/vlva/{uid}"
                        link = link.replace("{uid}", adapter.mRoom.id, false)
                        // The posted text is formatted from the room tag and the link, and that
                        // string rather than the bare link is passed on.
                        val msg = context!!.resources.getString(R.string.live_share_listener_twitter_msg,
                                adapter.mRoom.tag, link)
                        LiveShareDialog.shareToTwitter(context as Activity, "lv_room", adapter.mRoom.id, msg)
                        adapter.onRoomShared()

                        val pos = adapter.data.indexOf(item)
                        if (pos > 0) {
                            adapter.remove(pos)
                        }
                    }
                }
            }
            else -> {
                itemView.findViewById<TextView>(R.id.msg).setText(itemView.context.resources.getString(R.string.live_room_msg_share_other))
                itemView.findViewById<ImageView>(R.id.share_icon).setImageResource(R.drawable.live_share_other)
                listener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val context = itemView.context
                        var link = adapter.cuddleStore.firestoreSettings.share.android?.room
                                ?: "https://room-link.example/vlva/{uid}"
                        link = link.replace("{uid}", adapter.mRoom.id, false)
                        val shareDialog = LiveShareDialog()
                        // Unlike the two direct branches, the share is reported from the dialog's
                        // callback with the chosen channel, not right after the call.
                        shareDialog.shareRoom(adapter.mRoom, link, context!!) {
                            // copying the link or opening the system chooser does not count as shared
                            if (it != "copylink" && it != "more") {
                                adapter.onRoomShared()
                            }
                        }
                        val activity = context as? FragmentActivity
                        // If the context is not a FragmentActivity, the safe cast gives null and
                        // the !! throws, so the dialog is not shown and the prompt is not removed.
                        shareDialog.show(activity?.supportFragmentManager!!, "share")

                        val pos = adapter.data.indexOf(item)
                        if (pos > 0) {
                            adapter.remove(pos)
                        }
                    }
                }
            }
        }
        // The same listener goes on both the text and the icon, so a tap on either starts the
        // share.
        itemView.findViewById<TextView>(R.id.msg).setOnClickListener(listener)
        itemView.findViewById<ImageView>(R.id.share_icon).setOnClickListener(listener)
        val msg = itemView.findViewById<TextView>(R.id.msg)
        adapter.applyMessageStyle(msg)
    }


}
