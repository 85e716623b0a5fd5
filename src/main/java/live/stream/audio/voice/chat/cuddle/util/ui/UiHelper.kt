package live.stream.audio.voice.chat.cuddle.util.ui

import javax.inject.Inject

/** Handed to adapters and screens by their injectors; they hold it without calling it yet. */
class UiHelper @Inject constructor()
