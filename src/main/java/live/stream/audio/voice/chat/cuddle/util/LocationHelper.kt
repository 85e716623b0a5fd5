package live.stream.audio.voice.chat.cuddle.util

import javax.inject.Inject
import javax.inject.Singleton

/** Injected into the gift and room screens (ApplicationComponent.locationHelper()); they call no member of it yet. */
@Singleton
class LocationHelper @Inject constructor()
