package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import a.a.a_2

/**
 * A named error logger for game data observation.
 */
object GameDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // The fixed text marks the error as coming from game data observation.
        a_2.a(it, "observeGameDataState error!")
    }
}
