package live.stream.audio.voice.chat.cuddle.engine.logger

/** The app-wide name of the event logger (CastBoxEventLogger). */
interface AppEventLogger : ScreenLogger
