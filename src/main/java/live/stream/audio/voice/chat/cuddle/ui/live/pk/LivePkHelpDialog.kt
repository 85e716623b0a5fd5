package live.stream.audio.voice.chat.cuddle.ui.live.pk

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import live.stream.audio.voice.chat.cuddle.R

/** The PK rules, shown from the mark on the invite list. */
object LivePkHelpDialog {
    fun show(activity: FragmentActivity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.live_pk_help_title)
            .setMessage(R.string.live_pk_help_content)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
