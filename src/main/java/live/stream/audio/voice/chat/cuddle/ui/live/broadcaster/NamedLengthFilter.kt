package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.text.InputFilter

/**
 * Length filter that also holds a captured value.
 */
class NamedLengthFilter(
    @Suppress("UNUSED") private val marker: Int,
    max: Int
) : InputFilter.LengthFilter(max)
