package live.stream.audio.voice.chat.cuddle.app.base

/** What CastBoxApplication hands its own lifecycle calls on to. */
interface ApplicationLifeCycle : live.stream.audio.voice.chat.cuddle.app.lifecycle.ApplicationLifeCycle
