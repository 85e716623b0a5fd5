/*
 * Builds and shows yes/no dialogs for multi-host live rooms. Each one inflates the same
 * dialog_live_multi_host layout, which has a picture, content text and left/right buttons. The
 * invite dialog keeps the layout's own text and logs an impression plus accept or reject events
 * keyed by room id. The other three hide the picture and set the content and button labels from
 * string resources. Every button tap dismisses first and then runs the caller's callback. Only the
 * invite dialog returns its dialog, so only there can the caller dismiss it later.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory

fun showInviteDialog(context: Context, roomId: String, mEventLogger: CastBoxEventLogger, joinCallback: () -> Unit, cancelCallback: () -> Unit): MaterialDialog {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_multi_host, false).cancelable(true).build()
    // The !! throws if the built dialog has no custom view, so this depends on the customView call
    // above.
    val view = dialog.customView!!

    // The impression is logged once per call, before any choice. A dialog dismissed without a
    // button tap logs neither accept nor reject, so impressions can outnumber the two together.
    mEventLogger.logEvent("invite_join", "imp", roomId)
    view.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
        // The callback runs before the event is logged, so if the callback throws, no reject event
        // is recorded.
        cancelCallback.invoke()
        mEventLogger.logEvent("invite_join", "reject", roomId)
    }
    view.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        joinCallback.invoke()
        mEventLogger.logEvent("invite_join", "accept", roomId)
    }

    dialog.show()
    return dialog
}


fun showCancelJoinDialog(context: Context, callback: () -> Unit) {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_multi_host, false).cancelable(true).build()
    val view = dialog.customView!!

    val pic = view.findViewById<ImageView>(R.id.pic)
    // The picture is hidden so only the text shows. The later dialogs repeat the same steps.
    pic.visibility = View.GONE

    val content = view.findViewById<TextView>(R.id.content)
    content.text = context.getString(R.string.live_dialog_multi_host_cancel_join_content)

    val lBtn = view.findViewById<TextView>(R.id.left_btn)
    lBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_cancel)

    val rBtn = view.findViewById<TextView>(R.id.right_btn)
    rBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_ok)

    // The left button only closes the dialog, and the callback runs only on the right button.
    // Closing the dialog any other way calls nothing either.
    view.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        callback.invoke()
    }

    dialog.show()
}


fun showHandupDialog(context: Context, callback: () -> Unit) {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_multi_host, false).cancelable(true).build()
    val view = dialog.customView!!

    val pic = view.findViewById<ImageView>(R.id.pic)
    pic.visibility = View.GONE

    val content = view.findViewById<TextView>(R.id.content)
    content.text = context.getString(R.string.live_dialog_multi_host_hand_up_content)

    val lBtn = view.findViewById<TextView>(R.id.left_btn)
    lBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_cancel)

    val rBtn = view.findViewById<TextView>(R.id.right_btn)
    rBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_ok)

    view.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        callback.invoke()
    }

    dialog.show()
}

/**
 * The callback gets false from the left button and true from the right. If the dialog closes
 * without a button tap, the callback is never called.
 */
fun showInviteFriendsDialog(context: Context, callback: (isOk: Boolean) -> Unit) {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_multi_host, false).cancelable(true).build()
    val view = dialog.customView!!

    val pic = view.findViewById<ImageView>(R.id.pic)
    pic.visibility = View.GONE

    val content = view.findViewById<TextView>(R.id.content)
    content.text = context.getString(R.string.live_invite_friends)

    val lBtn = view.findViewById<TextView>(R.id.left_btn)
    lBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_cancel)

    val rBtn = view.findViewById<TextView>(R.id.right_btn)
    rBtn.text = context.getString(R.string.live_dialog_multi_host_cancel_ok)

    view.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
        callback.invoke(false)
    }
    view.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        callback.invoke(true)
    }

    dialog.show()
}
