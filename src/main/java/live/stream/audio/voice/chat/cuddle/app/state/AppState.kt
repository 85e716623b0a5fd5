package live.stream.audio.voice.chat.cuddle.app.state

/** The app-wide state MainActivity is given; IpServiceManager is the instance the graph holds. */
open class AppState
