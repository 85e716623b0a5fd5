package live.stream.audio.voice.chat.cuddle.ui.widget.dialog

import android.app.ProgressDialog
import android.content.Context

/** The app's progress dialog (a spinner with a message). */
class CustomProgressDialog(context: Context) : ProgressDialog(context)
