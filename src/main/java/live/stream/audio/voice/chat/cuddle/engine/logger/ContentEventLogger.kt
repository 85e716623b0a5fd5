package live.stream.audio.voice.chat.cuddle.engine.logger

/** The content screens' name of the event logger (CastBoxEventLogger). */
interface ContentEventLogger : ScreenLogger
