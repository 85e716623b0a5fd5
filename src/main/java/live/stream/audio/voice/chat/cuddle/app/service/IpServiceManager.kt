package live.stream.audio.voice.chat.cuddle.app.service

import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.app.state.AppState

/** The application graph's AppState (ApplicationComponent.ipServiceManager()). */
@Singleton
class IpServiceManager @Inject constructor() : AppState()
