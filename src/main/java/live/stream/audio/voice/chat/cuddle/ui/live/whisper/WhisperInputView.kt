package live.stream.audio.voice.chat.cuddle.ui.live.whisper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import fm.castbox.live.model.data.info.UserInfo
import live.stream.audio.voice.chat.cuddle.R

/**
 * The whisper bar of the host's room: a private message to one listener. It shows for the listener
 * picked ([showInput]); send hands the listener and the text to [onSend], which charges the fee and
 * then clears and hides the bar.
 */
class WhisperInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    var onSend: (UserInfo, String) -> Unit = { _, _ -> }

    private var target: UserInfo? = null
    private val input: EditText
    private val targetName: TextView

    init {
        View.inflate(context, R.layout.view_whisper_input, this)
        input = findViewById(R.id.whisper_text)
        targetName = findViewById(R.id.whisper_target)
        findViewById<View>(R.id.whisper_send).setOnClickListener { send() }
        visibility = View.GONE
    }

    fun showInput(user: UserInfo) {
        target = user
        targetName.text = context.getString(R.string.live_whisper_to, user.name)
        visibility = View.VISIBLE
        input.requestFocus()
    }

    fun hideInput() {
        visibility = View.GONE
    }

    fun clearInput() {
        input.setText("")
    }

    private fun send() {
        val user = target ?: return
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        onSend(user, text)
    }
}
