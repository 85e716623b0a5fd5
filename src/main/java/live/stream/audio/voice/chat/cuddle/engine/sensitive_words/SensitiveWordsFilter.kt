package live.stream.audio.voice.chat.cuddle.engine.sensitive_words

import android.widget.EditText
import android.widget.Toast
import io.reactivex.Observable
import live.stream.audio.voice.chat.cuddle.R

/**
 * Checks user text (chat messages, room names and descriptions, profile texts) against the
 * sensitive words the root store holds, which [words] delivers each time the list is loaded.
 * A word matches anywhere in the text, ignoring case. A matching EditText is marked with an
 * error; the mark is taken off once its text is clean again.
 */
class SensitiveWordsFilter(words: Observable<List<String>>) {

    @Volatile
    private var words: List<String> = emptyList()

    init {
        words.subscribe({ list -> this.words = list.map { it.trim().lowercase() }.filter { it.isNotEmpty() } }, {})
    }

    /** Marks the EditText while its text holds a sensitive word; true when it does. */
    fun filterInput(editText: EditText): Boolean = mark(editText, editText.text)

    fun filterText(view: EditText): Boolean = mark(view, view.text)

    fun checkInput(editText: EditText?): Boolean = mark(editText, editText?.text)

    /**
     * True when [text] holds a sensitive word; then [editText] is marked and, if [showToast], a
     * toast says so.
     */
    fun checkInput(text: String, editText: EditText?, showToast: Boolean): Boolean {
        val found = mark(editText, text)
        if (found && showToast && editText != null) {
            Toast.makeText(editText.context, R.string.sensitive_words_found, Toast.LENGTH_SHORT).show()
        }
        return found
    }

    fun hasSensitiveWords(text: String, editText: EditText?): Boolean = checkInput(text, editText, false)

    fun check(text: String, view: EditText): Boolean = checkInput(text, view, false)

    private fun mark(editText: EditText?, text: CharSequence?): Boolean {
        val lower = text?.toString()?.lowercase().orEmpty()
        val found = lower.isNotEmpty() && words.any { lower.contains(it) }
        if (editText != null) {
            val message = editText.context.getString(R.string.sensitive_words_found)
            if (found) {
                if (editText.error?.toString() != message) editText.error = message
            } else if (editText.error?.toString() == message) {
                editText.error = null
            }
        }
        return found
    }
}
