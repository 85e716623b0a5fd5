package live.stream.audio.voice.chat.cuddle.ui.personal.wallet

import java.io.File

/**
 * A profile photo slot: its uploaded url, and the local file it came from while that exists.
 */
data class CoverItem(var url: String? = null, var file: File? = null)
