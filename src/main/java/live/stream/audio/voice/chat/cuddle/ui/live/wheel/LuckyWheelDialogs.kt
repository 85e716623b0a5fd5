/*
 * Builds the three lucky wheel confirm dialogs: join, end and leave. Each one builds the same
 * dialog_live_lucky_wheel layout through DialogFactory, fills the title, content and two buttons
 * from string resources, shows the dialog and returns it so the caller can dismiss it later. In
 * every dialog the left button only dismisses, while the right button dismisses and then runs the
 * callback. Only the join dialog reads and writes a preference, so a user who ticks the remind
 * hint and confirms skips this dialog on later joins.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.content.Context
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory

// Returns null and joins right away when the user chose not to be reminded again
fun showJoinDialog(context: Context, preferencesManager: PreferencesManager, fee: Int, callback: () -> Unit): MaterialDialog? {
    // The flag is read with !!, so the preference must hold a value here. When it is true, the
    // callback runs at once and no view is built.
    if (preferencesManager.isLuckyWheelNotRemindAgain!!) {
        callback.invoke()
        return null
    }
    // The custom view is taken with !!, so the builder must attach the layout passed to
    // customView.
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_lucky_wheel, false).cancelable(true).build()
    val customView = dialog.customView!!
    val title = customView.findViewById<TextView>(R.id.title)
    title.setText(context.getString(R.string.live_lucky_wheel_dialog_join_title))
    val content = customView.findViewById<TextView>(R.id.content)
    // The fee goes into the string as text; for example, a fee of 50 becomes the argument "50".
    content.setText(context.getString(R.string.live_lucky_wheel_dialog_join_content, fee.toString()))
    val remindHint = customView.findViewById<TextView>(R.id.remind_hint)
    // Visibility 0 is View.VISIBLE. Only this dialog sets the hint's visibility; the end and leave
    // dialogs keep whatever the layout gives it.
    remindHint.setVisibility(0)
    val remindHintSelection = customView.findViewById<TextView>(R.id.remind_hint)
    // The hint starts unselected each time the dialog is shown, so the flag is stored as true only
    // if the user taps the hint during this showing.
    remindHintSelection.setSelected(false)
    val leftBtn = customView.findViewById<TextView>(R.id.left_btn)
    leftBtn.setText(context.getString(R.string.cancel))
    val rightBtn = customView.findViewById<TextView>(R.id.right_btn)
    rightBtn.setText(context.getString(R.string.live_lucky_wheel_dialog_join_btn))
    customView.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        val hint = customView.findViewById<TextView>(R.id.remind_hint)
        // The preference is written only on confirm, from the hint's selected state at that
        // moment. Cancelling leaves the stored value unchanged.
        preferencesManager.isLuckyWheelNotRemindAgain = hint.isSelected
        callback.invoke()
    }
    customView.findViewById<TextView>(R.id.remind_hint).setOnClickListener {
        val hint = customView.findViewById<TextView>(R.id.remind_hint)
        val hint2 = customView.findViewById<TextView>(R.id.remind_hint)
        // Each tap flips the selected state from false to true and back. The right button reads
        // this state when the user confirms.
        hint.isSelected = !hint2.isSelected
    }
    dialog.show()
    return dialog
}

/**
 * Asks before ending the wheel. It uses the same layout and button wiring as the join dialog but
 * has no remind hint or preference, so it is always shown and never returns null.
 */
fun showEndDialog(context: Context, callback: () -> Unit): MaterialDialog {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_lucky_wheel, false).cancelable(true).build()
    val customView = dialog.customView!!
    val title = customView.findViewById<TextView>(R.id.title)
    title.setText(context.getString(R.string.live_lucky_wheel_dialog_end_title))
    val content = customView.findViewById<TextView>(R.id.content)
    content.setText(context.getString(R.string.live_lucky_wheel_dialog_end_content))
    val leftBtn = customView.findViewById<TextView>(R.id.left_btn)
    leftBtn.setText(context.getString(R.string.cancel))
    val rightBtn = customView.findViewById<TextView>(R.id.right_btn)
    rightBtn.setText(context.getString(R.string.live_lucky_wheel_dialog_end_btn))
    customView.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        // Dismiss runs before the callback, so the dialog is already closed even if the callback
        // throws.
        dialog.dismiss()
        callback.invoke()
    }
    dialog.show()
    return dialog
}

/**
 * Asks before leaving the wheel. It is built the same way as the end dialog, using the leave
 * strings.
 */
fun showLeaveDialog(context: Context, callback: () -> Unit): MaterialDialog {
    val dialog = DialogFactory.Builder(context).customView(R.layout.dialog_live_lucky_wheel, false).cancelable(true).build()
    val customView = dialog.customView!!
    val title = customView.findViewById<TextView>(R.id.title)
    title.setText(context.getString(R.string.live_lucky_wheel_dialog_leave_title))
    val content = customView.findViewById<TextView>(R.id.content)
    content.setText(context.getString(R.string.live_lucky_wheel_dialog_leave_content))
    val leftBtn = customView.findViewById<TextView>(R.id.left_btn)
    leftBtn.setText(context.getString(R.string.cancel))
    val rightBtn = customView.findViewById<TextView>(R.id.right_btn)
    rightBtn.setText(context.getString(R.string.live_lucky_wheel_dialog_leave_btn))
    customView.findViewById<TextView>(R.id.left_btn).setOnClickListener {
        dialog.dismiss()
    }
    customView.findViewById<TextView>(R.id.right_btn).setOnClickListener {
        dialog.dismiss()
        callback.invoke()
    }
    dialog.show()
    return dialog
}
