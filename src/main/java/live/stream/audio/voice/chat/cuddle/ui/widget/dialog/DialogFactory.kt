package live.stream.audio.voice.chat.cuddle.ui.widget.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** The app's dialogs: a Material Dialogs builder. */
class DialogFactory {

    class Builder(context: Context) : MaterialDialog.Builder(context)
}
