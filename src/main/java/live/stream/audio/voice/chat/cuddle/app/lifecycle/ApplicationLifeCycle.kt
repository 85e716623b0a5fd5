package live.stream.audio.voice.chat.cuddle.app.lifecycle

/**
 * The application's start-up, shutdown and memory-trim steps. app.base.ApplicationLifeCycle is
 * the same thing under the name the application graph uses.
 */
interface ApplicationLifeCycle {
    fun onCreate()

    fun onTerminate()

    fun onTrimMemory(level: Int)
}
