package live.stream.audio.voice.chat.cuddle.util.ui.theme

import javax.inject.Inject
import javax.inject.Singleton

/** Provided by the application component and handed to screens, which hold it without calling it yet. */
@Singleton
class ThemeUtils @Inject constructor()
