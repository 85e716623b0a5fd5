package live.stream.audio.voice.chat.cuddle.ui.time

import javax.inject.Inject
import javax.inject.Singleton

/** Injected into the live room screens and the live engine; they call no member of it yet. */
@Singleton
class TimeHelper @Inject constructor()
