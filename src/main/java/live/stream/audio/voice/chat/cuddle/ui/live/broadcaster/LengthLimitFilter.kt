/*
 * Caps text input at max characters, using the platform InputFilter.LengthFilter unchanged.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.text.InputFilter

class LengthLimitFilter(max: Int) : InputFilter.LengthFilter(max)
